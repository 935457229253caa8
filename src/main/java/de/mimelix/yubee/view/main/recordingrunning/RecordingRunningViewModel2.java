/*
 * Screen-level view model for a running trip recording that turns the GPS location, GPS issue,
 * trip information and driving-status streams into LiveData and routes the screen's user actions.
 * Each subscription is added to the DisposableHost, so a single clear call cancels them all.
 * subscribeAll starts only the location and issue streams; trip information needs its own
 * subscribeRecordingInfo call, and the driving-status stream is started by onStopRecording. Apart
 * from the location LiveData, each LiveData getter returns an object fetched once in the
 * constructor from the blur flag, the state view model or the GPS error view model.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.GpsIssue;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.GpsIssueMonitor;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.trip.TripInformation;
import de.mimelix.yubee.trip.TripInformationProvider;
import de.mimelix.yubee.trip.status.TripStatusCoordinator;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage;
import de.mimelix.yubee.view.main.recordingrunning.drivemode.DrivemodeInformationViewData;
import de.mimelix.yubee.view.main.recordingrunning.gpserror.GpsErrorViewModel;

public final class RecordingRunningViewModel2 extends DisposableHost {

    private final TrackingDispatcher tracker;
    //services

    private final TripStatusCoordinator drivemodeStatusService;

    private final GpsIssueMonitor drivemodeLocationService;
    private final TripInformationProvider drivemodeInformationService;

    private final RecordingRunningRouter recordingRunningRouter;
    private final ErrorHandler errorHandler;
    private final RunningFlag blur;
    /**
     * Receives trip information and the resume signal, and supplies the paused check that
     * onStopRecording and onContinueClicked rely on.
     */
    private final de.mimelix.yubee.view.main.recordingrunning.RecordingRunningViewModel recordingRunningState;
    private final RecordingRunningDialogBehaviors dialogBehaviors;
    private final GpsErrorViewModel gpsErrorViewModel;
    /**
     * The only LiveData this class writes itself; the others belong to the collaborators read in
     * the constructor.
     */
    private final MutableLiveData<GeoLocation> locationLiveData = new MutableLiveData<>();

    private final LiveData<Boolean> blurLiveData;
    private final LiveData<ErrorMessage> errorLiveData;
    private final LiveData<PendingIntentGpsIssue> gpsIssueLiveData;
    private final LiveData<DrivemodeInformationViewData> recordingStateLiveData;
    private final LiveData<RecordingRunningButtonState> recordingInfoLiveData;

    public RecordingRunningViewModel2(
            TrackingDispatcher tracker,

            TripStatusCoordinator drivemodeStatusService,
            GpsIssueMonitor drivemodeLocationService,
            TripInformationProvider drivemodeInformationService,
            RecordingRunningRouter recordingRunningRouter,

            ErrorHandler errorHandler,
            RunningFlag blur,
            RecordingRunningViewModel recordingRunningState,
            RecordingRunningDialogBehaviors dialogBehaviors,
            GpsErrorViewModel gpsErrorViewModel
    ) {
        this.tracker = tracker;
        this.drivemodeStatusService = drivemodeStatusService;
        this.drivemodeLocationService = drivemodeLocationService;
        this.drivemodeInformationService = drivemodeInformationService;
        this.recordingRunningRouter = recordingRunningRouter;
        this.errorHandler = errorHandler;

        this.blur = blur;
        this.recordingRunningState = recordingRunningState;
        this.dialogBehaviors = dialogBehaviors;
        this.gpsErrorViewModel = gpsErrorViewModel;

        // Read once here; the getters below hand out these cached references.
        blurLiveData = this.blur.getFlag();
        errorLiveData = this.gpsErrorViewModel.getErrorData();
        gpsIssueLiveData = this.gpsErrorViewModel.getGpsIssue();
        recordingStateLiveData = this.recordingRunningState.getDrivemodeInformation();
        recordingInfoLiveData = this.recordingRunningState.getButtonState();
    }

    //subscribers

    private void subscribeLocations() {
        // Each fix from the GPS stream is posted to locationLiveData. Errors are only logged by
        // message, as on the issue stream.
        final io.reactivex.disposables.Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(drivemodeLocationService.observeGpsLocation())
                .subscribe(new io.reactivex.functions.Consumer<GeoLocation>() {
                    @Override
                    public final void accept(GeoLocation location) {
                        // postValue can be called from any thread; if two fixes arrive before the
                        // main thread runs, observers see only the later one.
                        locationLiveData.postValue(location);
                    }
                }, LocationErrorLogger.INSTANCE);
        // Registered with the host so that unsubscribeAll or clearDisposables cancels this stream.
        addDisposable(disposable);
    }

    private void subscribeLocationIssues() {
        final io.reactivex.disposables.Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(drivemodeLocationService.observeGpsIssues())
                .subscribe(new io.reactivex.functions.Consumer<GpsIssue>() {
                    @Override
                    public final void accept(GpsIssue it) {
                        // Each issue goes to the GPS error view model, which owns the LiveData
                        // returned by getErrorLiveData and getGpsIssueLiveData.
                        gpsErrorViewModel.onGpsError(it);
                    }
                }, LocationErrorLogger.INSTANCE);
        addDisposable(disposable);

    }

    private void subscribeDriveModeStatus() {
        // The Completable emits no values; its completion resumes the paused state. Each call adds
        // a further subscription to the host.
        final io.reactivex.disposables.Disposable disposable = RxSchedulers.transformers.applyCompletableSchedulers(drivemodeStatusService.observeDrivingStatus())
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        recordingRunningState.resume();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        // Unlike the other streams, failures here go to the shared error handler
                        // instead of only to the log.
                        errorHandler.onError(it);
                    }
                });

        addDisposable(disposable);
    }

    public final void subscribeRecordingInfo() {
        // Not started by subscribeAll, so the screen must call it separately. Each update is
        // pushed into the state view model, and failures are logged with their stack trace.
        final io.reactivex.disposables.Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(drivemodeInformationService.observeTripInformation())
                .subscribe(new io.reactivex.functions.Consumer<TripInformation>() {
                    @Override
                    public final void accept(TripInformation it) {
                        recordingRunningState.updateTripInformation(it);
                    }
                }, ErrorLogger.INSTANCE);
        addDisposable(disposable);

    }

    public final void subscribeAll() {
        subscribeLocations();
        subscribeLocationIssues();
    }

    /**
     * Disposes the streams that subscribeAll and subscribeRecordingInfo started; unlike
     * clearDisposables, it leaves the dialogs as they are.
     */
    public final void unsubscribeAll() {
        // Calls the base method directly, because calling clearDisposables here would dispatch to
        // the override below.
        super.clearDisposables();
    }

    public final LiveData<GeoLocation> getLocation() {
        return locationLiveData;
    }

    //Dialog Handling
    @Override
    public void clearDisposables() {
        // Disposes the streams first, then dismisses any open dialogs.
        super.clearDisposables();
        dialogBehaviors.dismissDialogs();
    }

    public final void onStopRecording() {
        // While paused, the screen waits for the driving status to complete and then resumes the
        // recording; otherwise it navigates back with false and clears the blur.
        if (recordingRunningState.isPaused()) {
            subscribeDriveModeStatus();
        } else {
            recordingRunningRouter.navigateBack(false);
            blur.reset();
        }
    }

    public final RecordingRunningDialogBehaviors getDialogBehaviors() {
        return dialogBehaviors;
    }


    // LiveData
    public final LiveData<DrivemodeInformationViewData> getRecordingStateLiveData() {
        return recordingStateLiveData;
    }

    public final LiveData<ErrorMessage> getErrorLiveData() {
        return errorLiveData;
    }

    public final LiveData<PendingIntentGpsIssue> getGpsIssueLiveData() {
        return gpsIssueLiveData;
    }

    public final LiveData<Boolean> getBlurLiveData() {
        return blurLiveData;
    }

    public final LiveData<RecordingRunningButtonState> getRecordingInfoLiveData() {
        return recordingInfoLiveData;
    }

    // User Interaction

    public final void onContinueClicked() {
        // Passes the paused state to the router, for example true while paused, and then clears
        // the blur flag.
        recordingRunningRouter.navigateBack(recordingRunningState.isPaused());
        blur.reset();

    }

    public final void openSimulation() {
        // Records only the analytics screen event; no navigation happens here.
        tracker.trackScreen(ScreenName.SIMULATION_RECORDVIEW);
    }

}
