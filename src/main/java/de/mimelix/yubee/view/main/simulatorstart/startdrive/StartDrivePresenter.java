/*
 * Starts the simulator drive flow. startDrive subscribes to the trip status coordinator's
 * started-status completable, with the shared completable schedulers applied. When it completes,
 * the presenter records a START_DRIVE_SIM tracking event and then asks the router to open the
 * simulator. A failure skips both steps and goes to the error handler instead. Each call to
 * startDrive opens a new subscription and hands it to the inherited addDisposable.
 */
package de.mimelix.yubee.view.main.simulatorstart.startdrive;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.trip.status.TripStatusCoordinator;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.main.simulatorstart.recordingstart.SimulatorRouter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StartDrivePresenter extends DisposableHost implements StartDriveView {
    private final TripStatusCoordinator drivemodeStatusService;
    private final ErrorHandler errorHandler;
    private final SimulatorRouter router;
    private final TrackingDispatcher tracker;

    public StartDrivePresenter(final TripStatusCoordinator drivemodeStatusService, final SimulatorRouter router, final TrackingDispatcher tracker, final ErrorHandler errorHandler) {
        // The Kotlin null checks fail fast on a null dependency, before any field is assigned.
        Intrinsics.checkNotNullParameter(drivemodeStatusService, "drivemodeStatusService");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.drivemodeStatusService = drivemodeStatusService;
        this.router = router;
        this.tracker = tracker;
        this.errorHandler = errorHandler;
    }

    @Override
    public void startDrive() {
        final io.reactivex.disposables.Disposable it = RxSchedulers.transformers.applyCompletableSchedulers(this.drivemodeStatusService.observeStartedStatus()).subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                // Runs only when the started-status completable finishes; the event is tracked
                // first, then navigation follows.
                StartDrivePresenter.this.tracker.trackEventType(EventType.START_DRIVE_SIM);
                StartDrivePresenter.this.router.navigateToSimulator();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(final Throwable throwable) {
                // Errors from the status stream go only here, so neither tracking nor navigation
                // happens on failure.
                StartDrivePresenter.this.errorHandler.onError(throwable);
            }
        });
        // Rejects a null Disposable from subscribe; the message text is used only in the thrown
        // exception.
        Intrinsics.checkNotNullExpressionValue(it, "RxSubscriber.defaultObse\u2026andler.handleError(it) })");
        // Without this call the Disposable would be dropped here, and nothing could cancel the
        // subscription later.
        addDisposable(it);
    }
}
