/*
 * Carries out the choices made in the finish prompt. Finish closes the recording when the trip is
 * no longer being tracked. Otherwise it waits for the coordinator's finished status, records trip
 * KPIs and serializes the trip while progress is shown. Pause and resume wait for the stopping or
 * driving status and then update the view model, and delete opens the delete prompt. The
 * blurOnDismiss and trackDismiss flags are set by these actions before the dialog's dismissal
 * reaches onDismiss, and they decide what that call does. Every subscription goes into
 * disposables, and dispose() cancels them.
 */
package de.mimelix.yubee.view.main.recordingrunning.finishdialog;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.tracking.sim.SimDistanceEvent;
import de.mimelix.yubee.tracking.sim.SimDurationEvent;
import de.mimelix.yubee.tracking.sim.StopDriveSimEvent;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.trip.model.Trip;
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
 * Handles finishing, pausing, resuming and deleting a running recording
 */
public final class RecordingFinishPresenter implements FinishDialogListener {

    private final RunningFlag blur;
    private final RecordingRunningViewModel recordingRunningState;
    private final TrackingDispatcher tracker;
    private final ErrorHandler errorHandler;
    private final TripStatusCoordinator drivemodeStatusService;
    private final TripManager tripService;
    private final RecordingRunningRouter recordingRunningRouter;
    /**
     * Starts as true. onDelete, onFinish and closeIfTripEnded set it to false so the blur stays on
     * while the next screen takes over. onDismiss resets it to true after each dismissal.
     */
    private boolean blurOnDismiss;
    /**
     * Starts as true and is set to false by onDelete and onFinish. No shown code sets it back, so
     * once either has run, later dismissals handled by this presenter never track the record-view
     * screen.
     */
    private boolean trackDismiss;
    private final CompositeDisposable disposables;

    public RecordingFinishPresenter(RunningFlag blur, RecordingRunningViewModel recordingRunningState, TrackingDispatcher tracker, ErrorHandler errorHandler, TripStatusCoordinator drivemodeStatusService, TripManager tripService, RecordingRunningRouter recordingRunningRouter) {
        Intrinsics.checkParameterIsNotNull(blur, "blur");
        Intrinsics.checkParameterIsNotNull(recordingRunningState, "recordingRunningState");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");
        Intrinsics.checkParameterIsNotNull(drivemodeStatusService, "drivemodeStatusService");
        Intrinsics.checkParameterIsNotNull(tripService, "tripService");
        Intrinsics.checkParameterIsNotNull(recordingRunningRouter, "recordingRunningRouter");
        this.blur = blur;
        this.recordingRunningState = recordingRunningState;
        this.tracker = tracker;
        this.errorHandler = errorHandler;
        this.drivemodeStatusService = drivemodeStatusService;
        this.tripService = tripService;
        this.recordingRunningRouter = recordingRunningRouter;
        this.blurOnDismiss = true;
        this.trackDismiss = true;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Returns true after closing the recording when tracking has already stopped, and the caller
     * then skips the finish flow. Returns false and changes nothing while tracking is still
     * running.
     */
    private final boolean closeIfTripEnded() {
        if (tripService.isTracking()) {
            return false;
        }
        blurOnDismiss = false;
        recordingRunningRouter.closeRecording();
        return true;
    }

    private final void saveTrip() {
        Trip trip = tripService.getCurrentTrip();
        // KPIs are dispatched before the null check; trackTripKpis itself ignores a null trip, so
        // a missing trip only logs a warning. An unsynced trip still has its KPIs sent but is not
        // serialized.
        trackTripKpis(trip);
        if (trip == null) {
            Timber.w("Trip is null. Not saving.");
            return;
        }
        if (!trip.isSynced()) {
            Timber.w("Trip is not finished. Not saving.");
            return;
        }
        recordingRunningRouter.showProgress();

        // Every value the serialization emits hides progress and reports an upload as finished
        // with the emitted id. An error is logged, hides progress and shows the save error
        // instead.
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(tripService.serializeTrip(trip))
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        recordingRunningRouter.hideProgress();
                        onUploadFinished(it);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        Timber.e(it);
                        recordingRunningRouter.hideProgress();
                        recordingRunningRouter.showSaveError();
                    }
                });
        disposables.add(disposable);
    }

    private final void onUploadFinished(String tripId) {
        Timber.d("Upload finished TripId :%s", tripId);
        recordingRunningRouter.showUploadFinished();
    }

    /**
     * A non-null trip always produces three events from its duration and distance. A trip that
     * counts as significant adds the quality KPI event as a fourth.
     */
    private final void trackTripKpis(Trip trip) {
        if (trip != null) {
            tracker.dispatchEvent(new StopDriveSimEvent(trip.getDuration(), trip.getDistance()));
            tracker.dispatchEvent(new SimDistanceEvent(trip.getDistance()));
            tracker.dispatchEvent(new SimDurationEvent(trip.getDuration()));
            if (trip.isSignificant()) {
                tracker.trackEventType(EventType.SAVE_DRIVE_SIM_QUALITY_KPI);
            }
        }
    }

    @Override
    public void onDelete() {
        trackDismiss = false;
        recordingRunningRouter.showDeleteDialog();
        // Both flags are set synchronously here, before the dismissal reaches onDismiss, so the
        // blur stays on while the delete prompt replaces this dialog.
        blurOnDismiss = false;
    }

    @Override
    public void onFinish() {
        trackDismiss = false;
        if (closeIfTripEnded()) {
            return;
        }
        // closeIfTripEnded already clears this flag when it closes the recording; this line covers
        // the path where tracking is still running and the save goes ahead.
        blurOnDismiss = false;

        // The trip is saved whether or not the coordinator reaches the finished status. On failure
        // the error is reported before the save attempt.
        Disposable disposable = RxSchedulers.transformers.applyCompletableSchedulers(drivemodeStatusService.observeFinishedStatus())
                .subscribe(
                        new Action() {
                            @Override
                            public final void run() {
                                saveTrip();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                                Timber.w("Service could not be stopped. Trying to save anyway...");
                                errorHandler.onError(it);
                                saveTrip();
                            }
                        }
                );

        disposables.add(disposable);
    }

    @Override
    public void onPause() {
        // The view model is marked paused only after the coordinator reports stopping; on error it
        // keeps its state and the error is reported. The dismissal flags are left as they are, so
        // the dismissal that follows clears the blur.
        Disposable disposable = RxSchedulers.transformers.applyCompletableSchedulers(drivemodeStatusService.observeStoppingStatus())
                .subscribe(
                        new Action() {
                            @Override
                            public final void run() {
                                recordingRunningState.pause();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                                errorHandler.onError(it);
                            }
                        }
                );

        disposables.add(disposable);
    }

    @Override
    public void onResume() {
        // Mirrors onPause: the view model resumes only after the driving status is reported.
        Disposable disposable = RxSchedulers.transformers.applyCompletableSchedulers(drivemodeStatusService.observeDrivingStatus())
                .subscribe(
                        new Action() {
                            @Override
                            public final void run() {
                                recordingRunningState.resume();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                                errorHandler.onError(it);
                            }
                        }
                );

        disposables.add(disposable);
    }

    public void dispose() {
        disposables.dispose();
    }

    @Override
    public void onDismiss() {
        if (trackDismiss) {
            tracker.trackScreen(ScreenName.SIMULATION_RECORDVIEW);
        }
        if (blurOnDismiss) {
            blur.setFalse();
        }
        // The reset happens after the check, so a suppressed clear affects only the one dismissal
        // that follows a delete or finish.
        blurOnDismiss = true;
    }

}
