/*
 * Single exit step after the save-error dialog, called from UploadFailedDialog's callback.
 */
package de.mimelix.yubee.view.main.recordingrunning.uploadfailed;

/**
 * Where the recording screen goes once the user has seen that the trip could not be saved.
 */
public interface UploadFailedNavigator {
    void close();
}
