/*
 * Holds the in-memory state of one recorded trip: start and stop times, distance, duration, stop
 * count, and the pause and sync flags. Live data flows in through applyStatistics, which feeds a
 * shared TripState and copies back its distance and the data's duration. The companion's
 * fromEntity and the instance's toEntity convert to and from the stored TripEntity, keeping
 * distance in whole meters and duration in whole seconds.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.trip.TripEntity;
import de.mimelix.yubee.drivemode.SimulationUpdateData;
import de.mimelix.yubee.trip.cache.TripState;

import java.util.Date;

public final class Trip {
    public static final Companion Companion = new Companion();
    private boolean synced;
    private int stopCount;
    private boolean paused;
    /**
     * The constructor creates one TripState per trip, and applyStatistics and getStatistics both
     * hand out that same object, so callers share the accumulated state.
     */
    private final TripState statistics;

    private final Date createdAt;
    private Date startedAt;
    private Date stoppedAt;

    private Quantity<DistanceUnit> distance;
    private Quantity<TimeUnit2> duration;
    private String tripId;

    public Trip(Date createdAt) {
        this.createdAt = createdAt;
        tripId = "";
        // Until reset or setStartedAt runs, the start time is the epoch, not the creation time.
        startedAt = new Date(0);
        distance = new Quantity(0.0, DistanceUnit.METERS);
        duration = new Quantity(0.0, TimeUnit2.SECONDS);
        statistics = new TripState(null, null, null, 7, null);
    }

    private final boolean isAtLeastOneMinute() {
        return duration.compareTo(new Quantity(1.0, TimeUnit2.MINUTE)) >= 0;
    }

    public final TripEntity toEntity() {
        TripEntity entity = new TripEntity(createdAt, tripId);
        entity.setStartedAt(startedAt);
        if(stoppedAt!=null) entity.setStoppedAt(stoppedAt);
        // A trip with a stop time is finished and waits for its upload.
        entity.setFinished(stoppedAt != null);
        // The casts drop fractions: 1234.9 m is stored as 1234 and 59.8 s as 59.
        entity.setDistance((int) distance.convertTo(DistanceUnit.METERS).getValue());
        entity.setDuration((long) duration.convertTo(TimeUnit2.SECONDS).getValue());
        entity.setStopCount(stopCount);
        entity.setPaused(paused);
        return entity;
    }

    /**
     * Order matters: statistics must take the data first, because distance is then read from its
     * updated trip status.
     */
    public final TripState applyStatistics(SimulationUpdateData data) {
        statistics.onData(data);
        distance = statistics.getTripStatus().getDistance();
        duration = data.getDuration();
        return statistics;
    }

    public final void resumeStopWatch() {
        // Records the stop time, which finishes the trip, and marks it as paused, despite the
        // method name.
        stoppedAt = new Date();
        paused = true;
    }

    /**
     * True when either threshold is met: 45 s with 600 m passes on distance, 90 s with 100 m
     * passes on duration, and 45 s with 100 m fails both.
     */
    public final boolean isSignificant() { return isAtLeastOneMinute() || hasMinimumDistance(); }

    public final Quantity<DistanceUnit> getDistance() { return distance; }

    public final Quantity<TimeUnit2> getDuration() { return duration; }

    public final Date getStoppedAt() { return stoppedAt; }

    public final String getTripId() { return tripId; }

    public final int getStopCount() { return stopCount; }

    public final Date getStartedAt() { return startedAt; }

    public final TripState getStatistics() { return statistics; }

    /**
     * Starts a new recording span by setting a fresh start time and clearing the pause flag and
     * stop time; distance, duration and stop count are kept.
     */
    public final void reset() {
        startedAt = new Date();
        paused = false;
        stoppedAt = null;
    }

    public final boolean isSynced() { return synced; }

    public final boolean hasMinimumDistance() {
        Quantity minimumDistance = new Quantity(500, DistanceUnit.METERS);
        return distance.compareTo(minimumDistance) >= 0;
    }

    /**
     * A synced trip never counts as recording, whatever its pause flag.
     */
    public final boolean isRecording() { return !paused && !synced; }

    public final boolean isPaused() { return paused; }

    public final void pause() { paused = true; }

    /**
     * Every call counts one stop, even without a preceding pause, so two resumes raise stopCount
     * by two.
     */
    public final void resume() {
        paused = false;
        stopCount++;
    }

    public final void setDistance(Quantity<DistanceUnit> distance) {
        this.distance = distance;
    }

    public final void setDuration(Quantity<TimeUnit2> duration) {
        this.duration = duration;
    }

    public final void setSynced(boolean synced) {  this.synced = synced;  }

    public final void setStoppedAt(Date stoppedAt) { this.stoppedAt = stoppedAt; }

    public final void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public final void setStopCount(int stopCount) { this.stopCount = stopCount; }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setFinished(boolean finished) {
    }

    public final void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    public static final class Companion {

        private Companion() {
        }

        public final Trip fromEntity(TripEntity tripEntity) {
            Trip trip = new Trip(tripEntity.getCreatedAt());
            trip.setTripId(tripEntity.getBackendId());

            Date startedAt = tripEntity.getStartedAt();
            // A stored trip without a start time keeps the epoch default from the constructor.
            if(startedAt != null) trip.setStartedAt(startedAt);
            trip.setStoppedAt(tripEntity.getStoppedAt());
            trip.setDuration(new Quantity((double) tripEntity.getDuration(), TimeUnit2.SECONDS));
            trip.setDistance(new Quantity((double) tripEntity.getDistance(), DistanceUnit.METERS));
            trip.setStopCount(tripEntity.getStopCount());
            // The entity's finished flag becomes synced here, so a finished stored trip comes back
            // with isRecording false.
            trip.setSynced(tripEntity.isFinished());
            trip.setPaused(tripEntity.isPaused());
            trip.setFinished(tripEntity.isUploaded());
            return trip;
        }
    }
}
