/*
 * Decides, one fix at a time, whether movement is steady. onNewLocation compares each sample with
 * the previous one using three checks: accuracy, the change in speed per second, and how recently
 * the last fix was processed. Between calls it keeps the previous sample, its speed and the
 * wall-clock time it was handled, so calls must arrive in fix order. A counter limits how many
 * fixes a strict accuracy filter applies to; resetSampleCount rearms it.
 */
package de.mimelix.yubee.trip.tracking;

import de.mimelix.yubee.core.measures.Acceleration;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.measures.quantity.QuantityOpsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SteadyMovementDetector {
    private final Quantity < Acceleration > steadyThreshold;
    private final int steadyWindowMs;
    private final Quantity < DistanceUnit > maxAccuracy;
    private final int maxRejectedFixes;
    private int sampleCount;
    private final Quantity < DistanceUnit > poorAccuracyThreshold;
    private Quantity < SpeedUnit > currentSpeed;
    private Date lastTime;
    private LocationSample previousLocation;

    public SteadyMovementDetector() {
        this.steadyThreshold = new Quantity<>(6.5, Acceleration.METERS_PER_SECOND_SQUARED);
        // The window is 5000 ms. A fix only counts as steady if the previous fix was processed
        // within that time.
        this.steadyWindowMs = 5 * 1 * 1000;
        this.maxAccuracy = new Quantity<>(100.0, DistanceUnit.METERS);
        this.maxRejectedFixes = 10;
        this.poorAccuracyThreshold = new Quantity<>(15.0, DistanceUnit.METERS);
        this.currentSpeed = new Quantity<>(0.0, SpeedUnit.METERS_PER_SECOND);
        this.lastTime = new Date(0L);
    }

    private final boolean isSteadyMovement(final LocationSample prevLocation, final LocationSample newLocation) {
        // A fix rejected here returns false before the acceleration is computed.
        if (this.rejectPoorAccuracy(newLocation.getAccuracy())) {
            return false;
        }
        final boolean isHighAccuracy = newLocation.getAccuracy().compareTo(this.maxAccuracy) < 0;
        // The change in speed is measured against the previous call's speed and wall-clock time,
        // not against the fix timestamps.
        final Quantity < Acceleration > acceleration = this.calculateAcceleration(prevLocation, newLocation, this.currentSpeed, this.lastTime, new Date(System.currentTimeMillis()));
        final boolean accelerating = acceleration.compareTo(this.steadyThreshold) < 0;
        final boolean isRecentLocation = Math.abs(System.currentTimeMillis() - this.lastTime.getTime()) <= this.steadyWindowMs;
        Date time;
        long previousTimeMs = 0L;
        final LocationSample previousLocation = this.previousLocation;
        if (previousLocation != null && (time = previousLocation.getTime()) != null) {
            previousTimeMs = time.getTime();
        }
        time = newLocation.getTime();


        timber.log.Timber.d(
                "Accel %s m/s ( %s ) in time %s, accuracy %s (accurate: + %s ) steady: %s"

                , new Object[] {
                        acceleration, accelerating,
                        ((time.getTime() - previousTimeMs)),
                        newLocation.getAccuracy(), isHighAccuracy, this.sampleCount
                }
        );
        // The result needs all three: acceleration below 6.5 m/s², accuracy below 100 m, and a
        // previous fix within 5 s.
        final boolean steadyMovement = accelerating && isHighAccuracy && isRecentLocation;
        return steadyMovement;
    }

    // Only the first fixes after a reset are checked for poor accuracy
    private final boolean rejectPoorAccuracy(final Quantity < DistanceUnit > accuracy) {
        // Only the first 10 checks after a reset count. Each one increments sampleCount, and any
        // of them with accuracy above 15 m is rejected. Later fixes skip this filter.
        if (this.sampleCount < this.maxRejectedFixes) {
            ++this.sampleCount;
            if (accuracy.compareTo(this.poorAccuracyThreshold) > 0) {
                return true;
            }
        }
        return false;
    }

    public final Quantity < Acceleration > calculateAcceleration(final LocationSample lastLocation, final LocationSample newLocation, final Quantity < SpeedUnit > lastSpeed, final Date lastTime, final Date currentTime) {
        Intrinsics.checkNotNullParameter(lastLocation, "lastLocation");
        Intrinsics.checkNotNullParameter(newLocation, "newLocation");
        Intrinsics.checkNotNullParameter(lastSpeed, "lastSpeed");
        Intrinsics.checkNotNullParameter(lastTime, "lastTime");
        Intrinsics.checkNotNullParameter(currentTime, "currentTime");
        // Elapsed time is currentTime minus lastTime in milliseconds. A zero or negative span
        // yields an acceleration of 0 instead of dividing.
        final Quantity < TimeUnit2 > time = new Quantity < TimeUnit2 > (currentTime.getTime(), TimeUnit2.MILLISECONDS).minus(new Quantity < TimeUnit2 > (lastTime.getTime(), TimeUnit2.MILLISECONDS));
        final Quantity < SpeedUnit > newSpeed = this.calculateSpeed(lastLocation, newLocation);
        timber.log.Timber.d("newSpeed " + newSpeed.getValue());
        final Quantity < SpeedUnit > delta = newSpeed.minus(lastSpeed);
        Quantity < Acceleration > acceleration;
        if (time.getValue() > 0) {
            // The magnitude is taken, so braking counts the same as speeding up. For example,
            // going from 10 m/s to 13 m/s over 2000 ms gives 1.5 m/s².
            final double accel = Math.abs(delta.convertTo(SpeedUnit.METERS_PER_SECOND).getValue()) / time.convertTo(TimeUnit2.SECONDS).getValue();
            acceleration = new Quantity < Acceleration > (accel, Acceleration.METERS_PER_SECOND_SQUARED);
        } else {
            acceleration = new Quantity < Acceleration > (0.0,

                    Acceleration.METERS_PER_SECOND_SQUARED
            );
        }
        return acceleration;
    }

    public final Quantity < SpeedUnit > calculateSpeed(final LocationSample lastLocation, final LocationSample newLocation) {
        Intrinsics.checkNotNullParameter(newLocation, "newLocation");
        Quantity < SpeedUnit > newSpeed = new Quantity < SpeedUnit > (0.0, SpeedUnit.METERS_PER_SECOND);
        if (lastLocation != null) {
            final Quantity < DistanceUnit > distance = lastLocation.distanceTo(newLocation);
            final Quantity< TimeUnit2 > time = new Quantity <> (
                    newLocation.getTime().getTime(),
                    TimeUnit2.MILLISECONDS
            ).minus(
                    new Quantity <>(
                            lastLocation.getTime().getTime(),
                            TimeUnit2.MILLISECONDS
                    )
            );
            // Without a previous sample, or with a non-positive time gap, the derived speed stays
            // 0.
            if (time.getValue() > 0) {
                newSpeed = QuantityOpsKt.divideLengthByDuration(distance, time);
            }
            timber.log.Timber.d("Speeding with " + newSpeed + "m/s, elapsed time " + time);
        }

        final Quantity < SpeedUnit> sameOrGpsSpeed = newLocation.getSpeed();
        // A speed reported with the new sample takes precedence over the speed derived from
        // distance and time.
        return (sameOrGpsSpeed != null)
                ? sameOrGpsSpeed
                : (newSpeed);
    }

    /**
     * Determines if we move steady
     *
     * @param location the new location sample
     * @return whether the movement is steady
     */
    public final boolean onNewLocation(final LocationSample location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // The first sample has no predecessor, so it returns false without touching sampleCount.
        // isSteadyMovement must run before the fields below are updated, because it reads the
        // previous speed and time.
        final boolean steadyMovement = (this.previousLocation != null) && this.isSteadyMovement(this.previousLocation, location);
        this.currentSpeed = this.calculateSpeed(this.previousLocation, location);
        this.lastTime = new Date(System.currentTimeMillis());
        this.previousLocation = location;
        return steadyMovement;
    }

    public final void resetSampleCount() {
        // Setting the counter to 0 applies the 15 m accuracy filter again to the next 10 checked
        // fixes.
        this.sampleCount = 0;
    }
}
