/*
 * Tracks an admin-sent attachment through three download states, starting a download only from the
 * not-started state and opening the file once it is downloaded. The state is derived from whether
 * a readable local file path exists, and getFilePath resets both path and state when the file has
 * gone missing. Download callbacks update the path, progress and state and call notifyChanged so
 * observers redraw; a successful download also saves the message to the local store. While
 * downloading, the status text pairs formatted progress with the file size.
 */
package app.chat.message;

import app.core.common.StringUtils;
import app.core.base.context.DeviceContext;
import app.core.common.domain.network.AttachmentDownloadTask;
import app.core.common.util.FileUtils;
import app.core.conversation.listener.OpenListener;
import app.core.download.DownloadListener;
import app.core.download.DownloadPolicy;
import app.core.download.DownloadRequest;
import app.platform.Platform;

// Attachment sent by an admin, downloaded on request.
public class AdminAttachmentMessage extends AttachmentMessage {

    public enum DownloadState {
        DOWNLOAD_NOT_STARTED,
        DOWNLOADING,
        DOWNLOADED
    }

    /**
     * Percentage from 0 to 100 reported by the downloader; it is only read while the state is
     * DOWNLOADING.
     */
    int downloadProgress = 0;

    public AdminAttachmentMessage.DownloadState downloadState;

    private AdminAttachmentMessage(AdminAttachmentMessage other) {
        super(other);
        this.downloadState = other.downloadState;
        this.downloadProgress = other.downloadProgress;
    }

    public AdminAttachmentMessage(String id, String body, String conversationId, long timestamp, MessagePayload payload, int langId, String url, String fileName, String mimeType, boolean bookmarked) {
        super(body, conversationId, timestamp, payload, langId, url, fileName, mimeType, true, bookmarked, MessageType.ADMIN_ATTACHMENT);
        this.messageId = id;
        // Derives the initial state from whether a file path already resolves.
        updateDownloadState();
    }

    public String getFilePath() {
        // Platform paths are checked through the platform and left as they are when no platform is
        // set; other paths are checked on the file system. Either failure clears the path and
        // returns the state to not started.
        if (isPlatformPath(filePath)) {
            if (platform != null) {
                boolean valid = platform.canReadFile(filePath);
                if (!valid) {
                    filePath = null;
                    downloadState = AdminAttachmentMessage.DownloadState.DOWNLOAD_NOT_STARTED;
                }
            }
        } else if (!FileUtils.fileExists(filePath)) {
            filePath = null;
            downloadState = AdminAttachmentMessage.DownloadState.DOWNLOAD_NOT_STARTED;
        }
        return filePath;
    }

    @Override
    public AdminAttachmentMessage copy() {
        return new AdminAttachmentMessage(this);
    }

    public String getStatusText() {
        String progress = getProgressText();
        if (!StringUtils.isEmpty(progress)) {
            // While downloading this reads as progress over total; otherwise it is the size alone.
            return progress + "/" + getFileSize();
        }
        return getFileSize();
    }

    public String getProgressText() {
        if (downloadState == AdminAttachmentMessage.DownloadState.DOWNLOADING && downloadProgress > 0) {
            // Converts percent to bytes: for size 2000 and progress 25, bytes is 500.0. At 100
            // percent bytes equals size, so no progress text is returned and the status shows the
            // size alone.
            double bytes = downloadProgress * (double) size / 100.0;
            if (bytes < size) {
                return formatProgress(bytes);
            }
        }
        return null;
    }

    // listener can be null, if we just want message to start downloading
    public void startDownload(final OpenListener listener) {

        // DOWNLOADING matches neither branch, so a second call during a download does nothing.
        if (downloadState == AdminAttachmentMessage.DownloadState.DOWNLOADED)
        {
            if (listener != null) {
                listener.openAttachment(getFilePath(), mimeType);
            }
        }
        else if (downloadState == AdminAttachmentMessage.DownloadState.DOWNLOAD_NOT_STARTED) {
            // The state moves to DOWNLOADING before the request starts, so repeat calls are
            // ignored.
            setDownloadState(AdminAttachmentMessage.DownloadState.DOWNLOADING);

            DownloadRequest request = new DownloadRequest(url, fileName, this.mimeType, key);
            platform.getDownloader().startDownload(request, DownloadPolicy.Mode.EXTERNAL_ONLY, new AttachmentDownloadTask(context, platform, url), new DownloadListener() {
                @Override
                public void onFailure(String fileName, int response) {
                    // A failure returns the state to not started, letting a later call retry.
                    setDownloadState(AdminAttachmentMessage.DownloadState.DOWNLOAD_NOT_STARTED);
                }

                @Override
                public void onSuccess(String fileName, String path, String mimeType) {
                    // The path is set before the store insert and the state change, so both see
                    // the downloaded file.
                    filePath = path;
                    platform.getLocalStore().insertMessage(AdminAttachmentMessage.this);
                    setDownloadState(AdminAttachmentMessage.DownloadState.DOWNLOADED);
                }

                @Override
                public void onProgressChange(String fileName, int progress) {
                    downloadProgress = progress;
                    notifyChanged();
                }
            });
        }
    }

    public boolean isDownloadNotStarted() {
        return  downloadState == DownloadState.DOWNLOAD_NOT_STARTED;
    }

    void setDownloadState(AdminAttachmentMessage.DownloadState state) {
        downloadState = state;
        notifyChanged();
    }

    public void updateDownloadState() {
        // Reads through getFilePath, which may itself clear a stale path.
        downloadState = getFilePath() != null ? DownloadState.DOWNLOADED : DownloadState.DOWNLOAD_NOT_STARTED;
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }

    @Override
    public void setDependencies(DeviceContext domain, Platform platform) {
        super.setDependencies(domain, platform);
        // Platform paths are rechecked once a platform is available, because getFilePath leaves
        // them unchecked without one.
        if (isPlatformPath(filePath)) {
            updateDownloadState();
        }
    }
}
