/*
 * Turns each new location into a CalculatedTripData. It smooths the location's altitude in place,
 * measures the time and distance since the previous fix, and passes them to SpeedCalculator for
 * the speed. It also adds the distance to the cumulative total.
 */
package de.mimelix.yubee.trip.calculation;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.speed.SpeedCalculator;

import kotlin.jvm.internal.Intrinsics;

public final class TripCalculator {
    private final AltitudeSmoother altitudeSmoother;

    public TripCalculator() {
        // Bit 1 in the mask selects a fresh empty list. The smoother persists across calls, so
        // each calculateTripData call adds one altitude sample.
        this.altitudeSmoother = new AltitudeSmoother(null, 1, null);
    }

    private final Quantity<TimeUnit2> toDuration(final long now, final long lastTime) {
        // The elapsed time is in milliseconds, e.g. now 12000 and lastTime 10000 give 2000 ms.
        return new Quantity<>(now - lastTime, TimeUnit2.MILLISECONDS);
    }

    public final CalculatedTripData calculateTripData(final GeoLocation location, GeoLocation currentLocation, long now, final long lastTime, final Quantity < DistanceUnit > lastCumulatedDistance, Quantity < SpeedUnit > currentSpeed, final Quantity < SpeedUnit > lastSpeed) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(lastCumulatedDistance, "lastCumulatedDistance");
        Intrinsics.checkNotNullParameter(currentSpeed, "currentSpeed");
        Intrinsics.checkNotNullParameter(lastSpeed, "lastSpeed");
        // This overwrites the caller's location object, and the returned result holds that same
        // instance.
        location.setAltitude(this.altitudeSmoother.smooth(location.getAltitude()));
        final Quantity<TimeUnit2> toDuration = this.toDuration(now, lastTime);
        final Quantity < DistanceUnit > distanceTo = location.distanceTo(currentLocation);
        currentSpeed = new SpeedCalculator().calculateSpeed(toDuration, distanceTo, currentSpeed, lastSpeed);
        // The total grows by the distance from location to currentLocation, e.g. 1500 m plus 20 m
        // gives 1520 m.
        final Quantity < DistanceUnit > plus = lastCumulatedDistance.plus(distanceTo);
        return new CalculatedTripData(location, currentSpeed, plus);
    }
}
