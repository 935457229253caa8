/*
 * Holds the metadata of one file message and formats its sizes for display. MessageParser builds
 * the subclasses, then fills size from the JSON and sets key to the message id. The copy
 * constructor carries every field over, so a copy keeps the same download path and key.
 */
package app.chat.message;

import app.core.common.util.FileUtils;

/**
 * A message carrying a file: where it is served, its name, type and size, and where it was saved.
 */
public abstract class AttachmentMessage extends Message2 {

    public final String url;
    public final String fileName;
    public final String mimeType;
    public final boolean bookmarked;
    /**
     * Size in bytes.
     */
    public long size;
    /**
     * Local path once downloaded; a content:// uri when the platform stored it.
     */
    public String filePath;
    /**
     * Download key: the message id, so each attachment is saved under its own name.
     */
    String key;

    protected AttachmentMessage(AttachmentMessage other) {
        super(other);
        this.url = other.url;
        this.fileName = other.fileName;
        this.mimeType = other.mimeType;
        this.bookmarked = other.bookmarked;
        this.size = other.size;
        this.filePath = other.filePath;
        this.key = other.key;
    }

    /**
     * Size, filePath and key stay at their defaults here (0 and null); the parser assigns size and
     * key after construction.
     */
    protected AttachmentMessage(String body, String conversationId, long timestamp, MessagePayload payload, int langId, String url,
                                String fileName, String mimeType, boolean admin, boolean bookmarked, MessageType type) {
        super(body, conversationId, timestamp, payload, admin, type);
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.bookmarked = bookmarked;
    }

    boolean isPlatformPath(String path) {
        return path != null && path.startsWith("content://");
    }

    /**
     * The byte count is truncated, not rounded, before formatting: 1536.9 becomes 1536.
     */
    String formatProgress(double bytes) {
        return FileUtils.formatSize((long) bytes);
    }

    public String getFileSize() {
        return FileUtils.formatSize(size);
    }

    public String getFileName() {
        return fileName;
    }
}
