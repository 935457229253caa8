/*
 * Smooths a reported speed by deriving the implied acceleration from the previous speed, clamping
 * it, and integrating the clamped value back over the time step. correctStandstill feeds
 * calculateSpeed a substitute for near-zero readings, so in that case the difference is taken from
 * the distance-based speed.
 */
package de.mimelix.yubee.speed;

import de.mimelix.yubee.core.measures.Acceleration;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.measures.quantity.QuantityOpsKt;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedCalculator {

    /*
     * A reported speed below 0.01 m/s is replaced by the travelled distance divided by deltaTime.
     */
    private Quantity<SpeedUnit> correctStandstill(
            Quantity<SpeedUnit> speed,
            Quantity<DistanceUnit> distance,
            Quantity<TimeUnit2> deltaTime){
        // Speeds of exactly 0.01 m/s or more pass through unchanged.
        return speed.compareTo(new Quantity(0.01, SpeedUnit.METERS_PER_SECOND)) < 0
                ? QuantityOpsKt.divideLengthByDuration(distance, deltaTime) : speed;
    }

    /*
     * Basic formula for speed at time t is v(t) = v(t-1) + a x deltaTime. The acceleration is limited,
     * so a spike in up/down direction is not possible.
     */
    public final Quantity<SpeedUnit> calculateSpeed(
            Quantity<TimeUnit2> deltaTime,
            Quantity<DistanceUnit> currentDistance,
            Quantity<SpeedUnit> currentSpeed,
            Quantity<SpeedUnit> lastSpeed) {
        Intrinsics.checkParameterIsNotNull(deltaTime, "deltaTime");
        Intrinsics.checkParameterIsNotNull(currentDistance, "currentDistance");
        Intrinsics.checkParameterIsNotNull(currentSpeed, "currentSpeed");
        Intrinsics.checkParameterIsNotNull(lastSpeed, "lastSpeed");

        // acceleration limits
        Quantity<Acceleration> minAcceleration = new Quantity<>(-9.0, Acceleration.METERS_PER_SECOND_SQUARED);
        Quantity<Acceleration> maxAcceleration = new Quantity<>(8.5, Acceleration.METERS_PER_SECOND_SQUARED);

        // The standstill correction runs before differencing, so a reading of 0 while distance was
        // covered is differenced as distance / deltaTime instead.
        Quantity<SpeedUnit> safeSpeed = correctStandstill(currentSpeed, currentDistance, deltaTime);
        Quantity<Acceleration> acceleration = QuantityOpsKt.divideSpeedByDuration(
                safeSpeed.minus(lastSpeed),
                deltaTime);

        // Clamped into [-9.0, 8.5] m/s², e.g. lastSpeed 10 m/s, safeSpeed 30 m/s and deltaTime 1 s
        // give 20, clamped to 8.5, and the result is 10 + 8.5 × 1 = 18.5 m/s.
        Quantity<Acceleration> correctedAcceleration =
                ComparisonsKt.maxOf(ComparisonsKt.minOf(acceleration, maxAcceleration), minAcceleration);

        Quantity<SpeedUnit> dynamicSpeed = QuantityOpsKt.multiplyAccelerationByDuration(correctedAcceleration, deltaTime);

        // Inside the limits this gives back safeSpeed up to rounding, since lastSpeed +
        // ((safeSpeed - lastSpeed) / deltaTime) × deltaTime.
        return lastSpeed.plus(dynamicSpeed);
    }
}
