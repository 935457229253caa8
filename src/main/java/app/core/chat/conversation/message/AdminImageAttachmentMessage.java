package app.core.chat.conversation.message;

import app.chat.message.AttachmentMessage;
import app.chat.message.MessagePayload;
import app.chat.message.MessageType;
import app.core.common.util.FileUtils;

/**
 * An image an agent sent: a thumbnail is fetched first, the full image on request.
 */
public class AdminImageAttachmentMessage extends AttachmentMessage {

    public enum ImageState {
        DOWNLOAD_NOT_STARTED,
        THUMBNAIL_DOWNLOADING,
        THUMBNAIL_DOWNLOADED,
        IMAGE_DOWNLOADING,
        IMAGE_DOWNLOADED
    }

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
            return FileUtils.formatSize(downloadProgress * size / 100) + "/" + getFileSize();
        }
        return getFileSize();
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
