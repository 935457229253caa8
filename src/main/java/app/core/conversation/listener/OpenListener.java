/*
 * A single callback, given the local path and MIME type of the file to open.
 */
package app.core.conversation.listener;

/**
 * Opens a downloaded attachment.
 */
public interface OpenListener {
    void openAttachment(String path, String mimeType);
}
