/*
 * Contract between the recording screen and its dialogs: each dialog fetches its listener from the
 * parent fragment through one of these getters, as UploadFailedDialog does with
 * getUploadFailedDialogProvider.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import de.mimelix.yubee.view.main.recordingrunning.deletedialog.DeleteDialogListener;
import de.mimelix.yubee.view.main.recordingrunning.emptytrip.EmptyTripListener;
import de.mimelix.yubee.view.main.recordingrunning.finishdialog.FinishDialogListener;
import de.mimelix.yubee.view.main.recordingrunning.uploadfailed.UploadFailedNavigator;

/**
 * Implemented by the fragment that hosts the recording dialogs; each dialog asks it for its listener.
 */
public interface RecordingRunningDialogProvider {
    /**
     * Returns the finish dialog's listener despite its general name.
     */
    FinishDialogListener getDialogProvider();

    DeleteDialogListener getDeleteDialogProvider();

    EmptyTripListener getEmptyTripDialogProvider();

    UploadFailedNavigator getUploadFailedDialogProvider();
}
