/*
 * Implements RecordingRunningRouter by showing dialog fragments through FragmentDialogHelper and
 * leaving the screen through TabNavigator. Several router calls collapse onto the same action:
 * backToRecording reopens the finish dialog, and close and showUploadFinished both take the
 * bottom-navigation action.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import androidx.fragment.app.FragmentManager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.main.recordingrunning.deletedialog.RecordingDeleteDialog;
import de.mimelix.yubee.view.main.recordingrunning.emptytrip.EmptyTripFragment;
import de.mimelix.yubee.view.main.recordingrunning.finishdialog.RecordingFinishDialog;
import de.mimelix.yubee.view.main.recordingrunning.uploadfailed.UploadFailedDialog;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the recording dialogs as children of the recording screen and leaves the screen for the
 * bottom navigation.
 */
public final class RecordingRunningNavigator implements RecordingRunningRouter {
    private final TabNavigator navigator;
    private final FragmentDialogHelper dialogHelper;
    private final FragmentManager fragmentManager;

    public RecordingRunningNavigator(TabNavigator navigator, FragmentDialogHelper dialogHelper, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(dialogHelper, "dialogHelper");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.navigator = navigator;
        this.dialogHelper = dialogHelper;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void navigateBack(boolean paused) {
        // A fresh finish dialog is created on every call with the paused flag as its argument; no
        // tag is passed, unlike the route map's wait dialog.
        dialogHelper.showDialog(RecordingFinishDialog.FACTORY.newInstance(paused), null);
    }

    @Override
    public void backToRecording(boolean paused) {
        // Same effect as navigateBack: the finish dialog is shown again with the current paused
        // flag.
        navigateBack(paused);
    }

    @Override
    public void navigateToMain() {
        // Navigates by action id from the recording screen to the bottom navigation; close,
        // showUploadFinished and UploadFailedNavigatorImpl all end here.
        navigator.navigateTo(R.id.action_recordingRunningFragment_to_bottomNavigation);
    }

    @Override
    public void close() {
        navigateToMain();
    }

    @Override
    public void closeRecording() {
        // Shows EmptyTripFragment as a dialog; despite the method name, the screen itself stays
        // open.
        dialogHelper.showDialog(new EmptyTripFragment(), null);
    }

    @Override
    public void showProgress() {
        // The dismiss action is a no-op returning Unit, so closing the spinner triggers nothing
        // further; hideProgress removes it through the same helper.
        dialogHelper.showLoadingIndicator(() -> Unit.INSTANCE);
    }

    @Override
    public void hideProgress() {
        dialogHelper.dismissLoadingIndicator();
    }

    @Override
    public void showSaveError() {
        dialogHelper.showDialog(new UploadFailedDialog(), null);
    }

    @Override
    public void showUploadFinished() {
        navigateToMain();
    }

    @Override
    public void showDeleteDialog() {
        dialogHelper.showDialog(new RecordingDeleteDialog(), null);
    }
}
