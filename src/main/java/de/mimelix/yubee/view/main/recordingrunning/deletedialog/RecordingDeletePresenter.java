/*
 * Reacts to the delete prompt for a running recording. A decline only sets resumeRequested, and
 * the onDismissed call that follows turns it into navigation back to the recording. Any other
 * dismissal just clears the blur flag. On confirmation it records an analytics event, shows
 * progress and waits for the trip status coordinator to report idle. Whether that wait succeeds or
 * fails, it then stops the trip and navigates to the main screen. The wait subscription is held in
 * disposables, which dispose() cancels.
 */
package de.mimelix.yubee.view.main.recordingrunning.deletedialog;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.trip.status.TripStatusCoordinator;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningRouter;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningViewModel;
import de.mimelix.yubee.view.main.recordingrunning.RunningFlag;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Handles the deletion of a running recording
 */
public final class RecordingDeletePresenter implements DeleteDialogListener {

    private final TrackingDispatcher tracker;
    private final RunningFlag blur;
    private final RecordingRunningViewModel recordingRunningState;
    private final TripManager tripService;
    private final RecordingRunningRouter recordingRunningRouter;
    private final ErrorHandler errorHandler;
    private final TripStatusCoordinator drivemodeStatusService;
    /**
     * Once dispose() has run, CompositeDisposable disposes anything added later straight away, so
     * a confirmation after that point never reaches its callbacks.
     */
    private CompositeDisposable disposables;
    /**
     * Set only by onDeclined and consumed and reset by the next onDismissed, so a single decline
     * causes a single return to the recording.
     */
    private boolean resumeRequested;

    public RecordingDeletePresenter(TrackingDispatcher tracker, RunningFlag blur, RecordingRunningViewModel recordingRunningState, TripManager tripService, RecordingRunningRouter recordingRunningRouter, ErrorHandler errorHandler, TripStatusCoordinator drivemodeStatusService) {
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        Intrinsics.checkParameterIsNotNull(blur, "blur");
        Intrinsics.checkParameterIsNotNull(recordingRunningState, "recordingRunningState");
        Intrinsics.checkParameterIsNotNull(tripService, "tripService");
        Intrinsics.checkParameterIsNotNull(recordingRunningRouter, "recordingRunningRouter");
        Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");
        Intrinsics.checkParameterIsNotNull(drivemodeStatusService, "drivemodeStatusService");
        this.tracker = tracker;
        this.blur = blur;
        this.recordingRunningState = recordingRunningState;
        this.tripService = tripService;
        this.recordingRunningRouter = recordingRunningRouter;
        this.errorHandler = errorHandler;
        this.drivemodeStatusService = drivemodeStatusService;
        disposables = new CompositeDisposable();
    }

    private final void exitRecording() {
        recordingRunningRouter.navigateToMain();
    }

    @Override
    public void onDismissed() {
        // After a decline the blur flag is left untouched and the router restores the recording in
        // its current paused or running state. Without a prior decline, only the blur flag is
        // cleared.
        if (resumeRequested) {
            recordingRunningRouter.backToRecording(recordingRunningState.isPaused());
            resumeRequested = false;
        } else {
            blur.setFalse();
        }
    }

    @Override
    public void onDeleteConfirmed() {
        tracker.trackEventType(EventType.DELETE_DRIVE_SIM);
        // The blur is cleared before the asynchronous wait starts, so it does not stay set while
        // progress is shown.
        blur.setFalse();
        recordingRunningRouter.showProgress();

        // The success and error paths both hide progress, stop the trip and leave the recording,
        // so a deletion always completes. The error path also logs a warning and passes the
        // throwable to errorHandler first.
        Disposable disposable = RxSchedulers.transformers.applyCompletableSchedulers(drivemodeStatusService.observeIdleStatus())
                .subscribe(
                        new Action() {
                            @Override
                            public final void run() {
                                recordingRunningRouter.hideProgress();
                                tripService.stopTrip();
                                exitRecording();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                                Timber.w("Service could not be stopped. Trying to delete anyway...");
                                recordingRunningRouter.hideProgress();
                                errorHandler.onError(it);
                                tripService.stopTrip();
                                exitRecording();
                            }
                        }
                );

        // If dispose() cancels this before the coordinator completes, neither callback runs:
        // progress stays shown and stopTrip is never called.
        disposables.add(disposable);
    }

    @Override
    public void onDeclined() {
        resumeRequested = true;
    }

    public void dispose() {
        disposables.dispose();
    }
}
