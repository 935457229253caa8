/*
 * Exposes a single shared Factory through a static field. The Factory checks that its three
 * collaborators are non-null and builds an EmptyTripPresenter from them.
 */
package de.mimelix.yubee.view.main.recordingrunning.emptytrip;

import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.trip.status.TripStatusCoordinator;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyTripPresenterFactory  {

  public static final Factory factory = new Factory(null);

  public static final class Factory {
    /**
     * Creates a new instance.
     */
    private Factory() {

    }

    /**
     * The static field calls this with null. The marker is never read, and the call simply
     * delegates to the private constructor.
     */
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final EmptyTripPresenter create(
        TripStatusCoordinator drivemodeStatusService,
        RecordingRunningRouter recordingRunningRouter,
        TripManager tripService
    ) {
      Intrinsics.checkParameterIsNotNull(drivemodeStatusService, "drivemodeStatusService");
      Intrinsics.checkParameterIsNotNull(recordingRunningRouter, "recordingRunningRouter");
      Intrinsics.checkParameterIsNotNull(tripService, "tripService");

      // create takes the router before the trip manager, but the presenter constructor expects the
      // trip manager first. The order is swapped here on purpose, so keep it in step if either
      // signature changes.
      return new EmptyTripPresenter(drivemodeStatusService, tripService, recordingRunningRouter);
    }
  }
}
