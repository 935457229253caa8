/*
 * Callback contract that receives a file to open by the host app's own means.
 */
package app.core.attachment;

import java.io.File;

/**
 * Opens an attachment that no app on the device can open, e.g. in a viewer of the host app.
 */
public interface AttachmentFallback {
    void openFile(File file);
}
