/*
 * Operations for recording a trip: starting it, feeding it simulation updates, pausing and
 * resuming with a duration, finishing, ending or cancelling it, flushing buffered points and
 * querying its state. TripRecorder implements it over a local trip store. There, startTrip returns
 * a snapshot only when it resumes an unsynced stored trip.
 */
package de.mimelix.yubee.trip.cache;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.drivemode.SimulationUpdateData;
import de.mimelix.yubee.trip.model.TripStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Date;

public interface TripController {
    void cancelTrip();

    void endTrip();

    void finishTrip();

    void flushPoints();

    @Nullable
    Quantity<TimeUnit2> getDuration();

    @Nullable
    GeoLocation getLocation();

    @Nullable
    Date getStartTime();

    @NotNull
    TripStatus getTripStatus();

    boolean isRunning();

    void pauseTrip(@NotNull Quantity<TimeUnit2> quantity);

    @NotNull
    TripStatus recordData(@NotNull SimulationUpdateData simulationUpdateData);

    void resetStatus();

    void resumeTrip(@NotNull Quantity<TimeUnit2> quantity);

    @Nullable
    TripSnapshot startTrip();
}
