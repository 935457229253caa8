/*
 * Bundles the presenters that answer the recording screen's dialogs and hands each one out typed
 * as its listener interface. Each getter returns the stored instance itself, so every caller gets
 * the same presenter object and shares any state it keeps. dismissDialogs then disposes those same
 * presenters.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import de.mimelix.yubee.view.main.recordingrunning.deletedialog.DeleteDialogListener;
import de.mimelix.yubee.view.main.recordingrunning.deletedialog.RecordingDeletePresenter;
import de.mimelix.yubee.view.main.recordingrunning.emptytrip.EmptyTripListener;
import de.mimelix.yubee.view.main.recordingrunning.emptytrip.EmptyTripPresenter;
import de.mimelix.yubee.view.main.recordingrunning.finishdialog.FinishDialogListener;
import de.mimelix.yubee.view.main.recordingrunning.finishdialog.RecordingFinishPresenter;
import de.mimelix.yubee.view.main.recordingrunning.uploadfailed.UploadFailedNavigator;
import de.mimelix.yubee.view.main.recordingrunning.uploadfailed.UploadFailedNavigatorImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * The listeners behind the recording screen's dialogs.
 */
public final class RecordingRunningDialogBehaviors {
    private final RecordingFinishPresenter finishPresenter;
    private final RecordingDeletePresenter deletePresenter;
    private final EmptyTripPresenter emptyTripPresenter;
    private final UploadFailedNavigatorImpl uploadFailedNavigator;

    /**
     * All four collaborators are required; Intrinsics throws at construction when one is null, so
     * the getters never return null.
     */
    public RecordingRunningDialogBehaviors(RecordingFinishPresenter finishPresenter, RecordingDeletePresenter deletePresenter, EmptyTripPresenter emptyTripPresenter, UploadFailedNavigatorImpl uploadFailedNavigator) {
        Intrinsics.checkNotNullParameter(finishPresenter, "finishPresenter");
        Intrinsics.checkNotNullParameter(deletePresenter, "deletePresenter");
        Intrinsics.checkNotNullParameter(emptyTripPresenter, "emptyTripPresenter");
        Intrinsics.checkNotNullParameter(uploadFailedNavigator, "uploadFailedNavigator");
        this.finishPresenter = finishPresenter;
        this.deletePresenter = deletePresenter;
        this.emptyTripPresenter = emptyTripPresenter;
        this.uploadFailedNavigator = uploadFailedNavigator;
    }

    /**
     * Returns the presenter itself, not a wrapper, so disposing it through dismissDialogs also
     * affects this listener.
     */
    public final FinishDialogListener finishDialogListener() {
        return finishPresenter;
    }

    public final DeleteDialogListener deleteDialogListener() {
        return deletePresenter;
    }

    public final EmptyTripListener emptyTripListener() {
        return emptyTripPresenter;
    }

    public final UploadFailedNavigator uploadFailedNavigator() {
        return uploadFailedNavigator;
    }

    // Stops what the dialogs started, so no late result acts on a screen that is gone.
    public final void dismissDialogs() {
        finishPresenter.dispose();
        deletePresenter.dispose();
        emptyTripPresenter.dispose();
    }
}
