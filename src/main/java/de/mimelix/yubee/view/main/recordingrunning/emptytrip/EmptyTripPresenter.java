package de.mimelix.yubee.view.main.recordingrunning.emptytrip;

import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.trip.status.TripStatusCoordinator;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningRouter;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyTripPresenter implements EmptyTripListener {

  private final RecordingRunningRouter recordingRunningRouter;

  private final TripStatusCoordinator drivemodeStatusService;

  private final TripManager tripService;

  private io.reactivex.disposables.CompositeDisposable disposables;

  /**
   * Creates a new instance.
   *
   * @param drivemodeStatusService The service where to observe drive status changes.
   * @param tripService The service used to stop the trip.
   * @param recordingRunningRouter The router of driving mode.
   */
  public EmptyTripPresenter(TripStatusCoordinator drivemodeStatusService,
      TripManager tripService, RecordingRunningRouter recordingRunningRouter) {
    Intrinsics.checkParameterIsNotNull(drivemodeStatusService, "drivemodeStatusService");
    Intrinsics.checkParameterIsNotNull(tripService, "tripService");
    Intrinsics.checkParameterIsNotNull(recordingRunningRouter, "recordingRunningRouter");

    this.drivemodeStatusService = drivemodeStatusService;
    this.tripService = tripService;
    this.recordingRunningRouter = recordingRunningRouter;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
  }

  //region drivemode status management

  // The trip is finished on completion as well as on error.
  private void subscribeToDrivemodeStatus() {
    // The subscription is held in the container so that dispose() can cancel it; a status emitted
    // after dispose() no longer stops the trip or closes the router.
    disposables.add(
        RxSchedulers.transformers.applyCompletableSchedulers(drivemodeStatusService.observeFinishedStatus())
            .subscribe(
                this::finishTrip,
                error -> {
                  // The error is logged, then the trip is still finished, so a failing status
                  // stream never leaves the recording screen open.
                  timber.log.Timber.e(error);
                  this.finishTrip();
                })
    );
  }
  //endregion

  private void finishTrip() {
    // The trip is stopped before the router closes the screen.
    tripService.stopTrip();
    recordingRunningRouter.close();
  }

  @Override
  public void start() {
    // Each call adds another subscription, so calling start() twice would finish the trip once per
    // subscription.
    subscribeToDrivemodeStatus();
  }

  /**
   * Cancels every subscription added by start(); the container is not recreated here.
   */
  public void dispose() {
    disposables.clear();
  }
}
