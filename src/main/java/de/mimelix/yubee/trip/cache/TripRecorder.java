/*
 * Records one trip at a time by keeping the current Trip in memory and passing each simulation
 * update through the trip's statistics. The resulting points collect in a PointBuffer until they
 * are written to the TripLocalStore. startTrip must run first: it either picks up an unsynced trip
 * from the store or creates and saves a new one. Until then recordData returns an empty status,
 * and pauseTrip, resumeTrip and finishTrip do nothing. Points are written, together with an
 * updated trip record, whenever the buffer asks for a flush, and pauseTrip, resumeTrip and
 * flushPoints force one.
 */
package de.mimelix.yubee.trip.cache;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.drivemode.SimulationUpdateData;
import de.mimelix.yubee.trip.cache.buffer.PointBuffer;
import de.mimelix.yubee.trip.model.Trip;
import de.mimelix.yubee.trip.model.TripLocalStore;
import de.mimelix.yubee.trip.model.TripStatus;
import de.mimelix.yubee.trip.point.TripPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TripRecorder implements TripController {
    /**
     * Points waiting to be written; its count is seeded from the store when a stored trip is
     * resumed.
     */
    private final PointBuffer pointBuffer;
    private final TripLocalStore tripService;
    /**
     * The trip being recorded, or null before startTrip and after cancelTrip.
     */
    private Trip trip;

    public TripRecorder(@NotNull TripLocalStore tripService) {
        Intrinsics.checkParameterIsNotNull(tripService, "tripService");
        this.tripService = tripService;
        // Flag 1 makes the buffer start with its own new ArrayList.
        pointBuffer = new PointBuffer(null, 1, null);
    }

    /**
     * Lets the local class in persistPoints reach the store of the enclosing recorder.
     */
    public static final TripLocalStore getTripService(TripRecorder tripRecorder) {
        return tripRecorder.tripService;
    }

    /**
     * Stamps a new Trip with the current time, makes it the current trip and saves it in the
     * store.
     */
    private final void createTrip() {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "Calendar.getInstance()");
        Date time = instance.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "Calendar.getInstance().time");
        Trip trip2 = new Trip(time);
        trip = trip2;
        TripLocalStore tripLocalStore = this.tripService;
        if (trip2 != null) {
            tripLocalStore.saveTrip(trip2);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * With z set the flush is forced. The trip record is updated before its points are saved under
     * its id. With no current trip nothing is written and the buffer keeps its points.
     */
    private final void flushIfNeeded(boolean z) {
        if (this.pointBuffer.shouldFlush(z)) {
            Trip trip2 = this.trip;
            if (trip2 != null) {
                this.tripService.updateTrip(trip2);
                persistPoints(trip2.getTripId());
            }
        }
    }

    /**
     * This flush is not forced, so points reach the store here only when the buffer holds more
     * than 60 or none have been persisted yet.
     */
    private final void addPoints(TripState tripState) {
        this.pointBuffer.addPoints(tripState.getTripPoints());
        flushIfNeeded(false);
    }

    /**
     * Rebuilds the status from the stored distance with zero speed. It also tells the buffer how
     * many points the store already holds, so its 90000 cap and its nothing-persisted-yet check
     * count the earlier points.
     */
    private final void loadTrip(Trip trip2) {
        trip2.getStatistics().updateStatus(trip2);
        this.pointBuffer.setCount(this.tripService.countTripPoints(trip2.getTripId()));
    }

    /**
     * Binds the trip id into a function that saves a list of points in the store; the buffer calls
     * it with its contents and then empties itself.
     */
    private final void persistPoints(final String str) {
        final class TripRecorder$persistPoints$1 extends Lambda<Unit> implements Function1<List<? extends TripPoint>, Unit> {
            TripRecorder$persistPoints$1() {
                super(1);
            }

            public final void savePoints(@NotNull List<TripPoint> list) {
                Intrinsics.checkParameterIsNotNull(list, "tripPoints");
                TripRecorder.getTripService(TripRecorder.this).saveTripPoints(list, str);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Unit invoke(List<? extends TripPoint> list) {
                savePoints((List<TripPoint>) list);
                return Unit.INSTANCE;
            }
        }

        this.pointBuffer.flush(new TripRecorder$persistPoints$1());
    }

    /**
     * Does nothing without a current trip; otherwise calls resume on the trip and writes it back.
     */
    @Override
    public void finishTrip() {
        Trip trip2 = this.trip;
        if (trip2 != null) {
            trip2.resume();
            this.tripService.updateTrip(trip2);
        }
    }

    /**
     * With no current trip, or when applyStatistics returns null, nothing is buffered and an empty
     * status is returned. Otherwise the new points of the returned state go into the buffer and
     * that state's status is returned.
     */
    @Override
    @NotNull
    public TripStatus recordData(@NotNull SimulationUpdateData simulationUpdateData) {
        Intrinsics.checkParameterIsNotNull(simulationUpdateData, "data");
        Trip trip2 = this.trip;
        if (trip2 != null) {
            TripState applyStatistics = trip2.applyStatistics(simulationUpdateData);
            if (applyStatistics != null) {
                addPoints(applyStatistics);
                return applyStatistics.getTripStatus();
            }
        }
        return TripStatus.Companion.getEmpty();
    }

    /**
     * Forces a flush first, so buffered points are stored before the duration changes. It then
     * sets the given duration, calls resumeStopWatch and writes the trip; without a trip it does
     * nothing.
     */
    @Override
    public void pauseTrip(@NotNull Quantity<TimeUnit2> quantity) {
        Intrinsics.checkParameterIsNotNull(quantity, "duration");
        flushIfNeeded(true);
        Trip trip2 = this.trip;
        if (trip2 != null) {
            trip2.setDuration(quantity);
            trip2.resumeStopWatch();
            TripLocalStore tripLocalStore = this.tripService;
            Trip trip3 = this.trip;
            if (trip3 != null) {
                tripLocalStore.updateTrip(trip3);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Returns the empty status whenever there is no trip, no statistics or no status.
     */
    @Override
    @NotNull
    public TripStatus getTripStatus() {
        TripState statistics;
        TripStatus tripStatus;
        Trip trip2 = this.trip;
        return (trip2 == null || (statistics = trip2.getStatistics()) == null || (tripStatus = statistics.getTripStatus()) == null) ? TripStatus.Companion.getEmpty() : tripStatus;
    }

    /**
     * Deletes unfinished trips in the store, then forgets the in-memory trip so that startTrip
     * will load or create one again.
     */
    @Override
    public void cancelTrip() {
        this.tripService.deleteUnfinishedTrips();
        this.trip = null;
    }

    /**
     * Returns null and changes nothing if a trip is already in memory.
     */
    @Override
    @Nullable
    public TripSnapshot startTrip() {
        if (this.trip != null) {
            return null;
        }
        // When there is no stored trip, or it is already synced, a fresh trip is created and null
        // is returned.
        Trip currentTrip = this.tripService.getCurrentTrip();
        if (currentTrip == null || currentTrip.isSynced()) {
            createTrip();
            return null;
        }
        // An unsynced stored trip is resumed: its statistics and point count are reloaded and a
        // snapshot is returned. For example, a stored trip with distance d gives a snapshot with
        // distance d, zero speed (set by updateStatus) and the trip's duration.
        this.trip = currentTrip;
        loadTrip(currentTrip);
        Trip trip2 = this.trip;
        if (trip2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TripStatus tripStatus = trip2.getStatistics().getTripStatus();
        Trip trip3 = this.trip;
        if (trip3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new TripSnapshot(tripStatus, trip3.getDuration());
    }

    /**
     * True only when there is a current trip and it reports isRecording.
     */
    @Override
    public boolean isRunning() {
        Trip trip2 = this.trip;
        return trip2 != null && trip2.isRecording();
    }

    /**
     * Forces a flush, so buffered points of the current trip are written however few there are.
     */
    @Override
    public void flushPoints() {
        flushIfNeeded(true);
    }

    @Override
    @Nullable
    public Quantity<TimeUnit2> getDuration() {
        Trip trip2 = this.trip;
        if (trip2 != null) {
            return trip2.getDuration();
        }
        return null;
    }

    @Override
    @Nullable
    public Date getStartTime() {
        Trip trip2 = this.trip;
        if (trip2 != null) {
            return trip2.getStartedAt();
        }
        return null;
    }

    /**
     * Clears the statistics' location and timestamp and zeroes the speed while keeping the
     * distance, so the next update begins a new segment.
     */
    @Override
    public void resetStatus() {
        Trip trip2 = this.trip;
        if (trip2 != null) {
            TripState statistics = trip2.getStatistics();
            if (statistics != null) {
                statistics.reset();
            }
        }
    }

    /**
     * Follows the same order as pauseTrip: a forced flush, then the duration, then pause on the
     * trip and a store update. Nothing happens without a trip.
     */
    @Override
    public void resumeTrip(@NotNull Quantity<TimeUnit2> quantity) {
        Intrinsics.checkParameterIsNotNull(quantity, "duration");
        flushIfNeeded(true);
        Trip trip2 = this.trip;
        if (trip2 != null) {
            trip2.setDuration(quantity);
            trip2.pause();
            this.tripService.updateTrip(trip2);
        }
    }

    /**
     * Needs a current trip: the trip is reset and written back. Without one, a
     * NullPointerException is thrown.
     */
    @Override
    public void endTrip() {
        Trip trip2 = this.trip;
        if (trip2 != null) {
            trip2.reset();
        }
        TripLocalStore tripLocalStore = this.tripService;
        Trip trip3 = this.trip;
        if (trip3 != null) {
            tripLocalStore.updateTrip(trip3);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Returns the last location the statistics received, or null without a trip or after a reset.
     */
    @Override
    @Nullable
    public GeoLocation getLocation() {
        Trip trip2 = this.trip;
        if (trip2 != null) {
            TripState statistics = trip2.getStatistics();
            if (statistics != null) {
                return statistics.getLocation();
            }
        }
        return null;
    }
}
