/*
 * Models an admin-only image attachment whose full image is fetched on demand. startDownload moves
 * imageState from DOWNLOAD_NOT_STARTED to IMAGE_DOWNLOADING. The download callbacks then update
 * downloadProgress, filePath and the state, and each change is followed by notifyChanged() so
 * observers redraw. getProgressText turns the percent into size text for the bubble.
 */
package app.core.chat.conversation.message;

import app.chat.message.AttachmentMessage;
import app.chat.message.MessagePayload;
import app.chat.message.MessageType;
import app.core.common.domain.network.AttachmentDownloadTask;
import app.core.common.util.FileUtils;
import app.core.conversation.listener.OpenListener;
import app.core.download.DownloadListener;
import app.core.download.DownloadPolicy;
import app.core.download.DownloadRequest;

/**
 * An image an agent sent, downloaded on request with its progress; the thumbnail states are for a
 * server that sends thumbnails.
 */
public class AdminImageAttachmentMessage extends AttachmentMessage {

    public enum ImageState {
        DOWNLOAD_NOT_STARTED,
        THUMBNAIL_DOWNLOADING,
        THUMBNAIL_DOWNLOADED,
        IMAGE_DOWNLOADING,
        IMAGE_DOWNLOADED
    }

    /**
     * Changed through setImageState, so every change also notifies observers; copy() carries the
     * value across.
     */
    public ImageState imageState = ImageState.DOWNLOAD_NOT_STARTED;
    public String thumbnailPath;
    /**
     * Percent of the full image downloaded.
     */
    public int downloadProgress;

    private AdminImageAttachmentMessage(AdminImageAttachmentMessage other) {
        super(other);
        this.imageState = other.imageState;
        this.thumbnailPath = other.thumbnailPath;
        this.downloadProgress = other.downloadProgress;
    }

    public AdminImageAttachmentMessage(String messageId, String body, String conversationId, long timestamp, MessagePayload payload, String url, String fileName, String mimeType) {
        super(body, conversationId, timestamp, payload, 0, url, fileName, mimeType, true, false, MessageType.ADMIN_ATTACHMENT);
        this.messageId = messageId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getImagePath() {
        return filePath;
    }

    /**
     * Bytes so far out of the size, e.g. "800 KB/2 MB"; the size alone when nothing is known yet.
     */
    public String getProgressText() {
        if (downloadProgress > 0) {
            // Example: 40 percent of a size of 2000000 gives 40 * 2000000 / 100 = 800000, which is
            // formatted and joined to getFileSize(). At 0 percent this branch is skipped.
            return FileUtils.formatSize(downloadProgress * size / 100) + "/" + getFileSize();
        }
        return getFileSize();
    }

    /**
     * A tap opens the downloaded image, or starts its download, whose progress the message shows.
     */
    public void startDownload(final OpenListener listener) {
        // A finished download opens the file, and a null listener makes the tap do nothing. During
        // IMAGE_DOWNLOADING neither branch runs, so repeated taps never start a second download.
        if (imageState == ImageState.IMAGE_DOWNLOADED) {
            if (listener != null) {
                listener.openAttachment(getImagePath(), mimeType);
            }
        } else if (imageState != ImageState.IMAGE_DOWNLOADING) {
            // Set before the request starts, so the downloading state holds for the whole transfer
            // and blocks repeat starts.
            setImageState(ImageState.IMAGE_DOWNLOADING);
            platform.getDownloader().startDownload(new DownloadRequest(url, fileName, mimeType, messageId), DownloadPolicy.Mode.EXTERNAL_ONLY,
                    new AttachmentDownloadTask(context, platform, url), new DownloadListener() {
                        @Override
                        public void onFailure(String fileName, int response) {
                            // Going back to DOWNLOAD_NOT_STARTED lets the next tap try again; the
                            // response code is not kept.
                            setImageState(ImageState.DOWNLOAD_NOT_STARTED);
                        }

                        @Override
                        public void onSuccess(String fileName, String path, String mimeType) {
                            // The path is set before the message is stored, so the stored record
                            // carries it. The state changes last, so observers see
                            // IMAGE_DOWNLOADED only once the store holds the path.
                            filePath = path;
                            platform.getLocalStore().insertMessage(AdminImageAttachmentMessage.this);
                            setImageState(ImageState.IMAGE_DOWNLOADED);
                        }

                        @Override
                        public void onProgressChange(String fileName, int progress) {
                            // Progress is a percent that getProgressText reads; the state stays
                            // IMAGE_DOWNLOADING until a success or failure callback.
                            downloadProgress = progress;
                            notifyChanged();
                        }
                    });
        }
    }

    private void setImageState(ImageState state) {
        imageState = state;
        notifyChanged();
    }

    @Override
    public AdminImageAttachmentMessage copy() {
        return new AdminImageAttachmentMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }
}
