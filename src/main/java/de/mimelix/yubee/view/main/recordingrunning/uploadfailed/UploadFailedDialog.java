/*
 * Error dialog built on UnknownErrorDialog whose callback closes the recording screen through the
 * parent's UploadFailedNavigator.
 */
package de.mimelix.yubee.view.main.recordingrunning.uploadfailed;

import androidx.fragment.app.Fragment;

import de.mimelix.yubee.view.common.alert.UnknownErrorDialog;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningDialogProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells that the finished trip could not be saved; closing it leaves the recording screen.
 */
public final class UploadFailedDialog extends UnknownErrorDialog {

    @Override
    public Function0<Unit> getCallback() {
        Fragment parent = getParentFragment();
        // Returns no callback when the dialog is not a child of a RecordingRunningDialogProvider
        // fragment, for example when it is added to the activity's fragment manager.
        if (!(parent instanceof RecordingRunningDialogProvider)) {
            return null;
        }
        // The navigator is fetched when the callback runs, not when it is built.
        return () -> {
            ((RecordingRunningDialogProvider) parent).getUploadFailedDialogProvider().close();
            return Unit.INSTANCE;
        };
    }
}
