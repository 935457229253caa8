/*
 * Immutable pair of the running trip's distance and speed, each a Quantity with its own unit. copy
 * builds a modified instance and the companion supplies the zero state.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Distance driven so far and current speed of the running trip.
 */
public final class TripStatus {
    public static final Companion Companion = new Companion();
    private final Quantity<DistanceUnit> distance;
    private final Quantity<SpeedUnit> speed;

    public TripStatus(Quantity<DistanceUnit> distance, Quantity<SpeedUnit> speed) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(speed, "speed");
        this.distance = distance;
        this.speed = speed;
    }

    /**
     * Copy with defaults: bit 1 of the mask keeps the status's distance, bit 2 its speed.
     */
    public static TripStatus copy(TripStatus status, Quantity<DistanceUnit> distance, Quantity<SpeedUnit> speed, int mask, Object marker) {
        // A set bit takes the value from status and ignores the argument; mask 2 with distance d
        // gives d and the old speed, and mask 3 returns the same values as status.
        return new TripStatus((mask & 1) != 0 ? status.distance : distance, (mask & 2) != 0 ? status.speed : speed);
    }

    public final Quantity<DistanceUnit> getDistance() {
        return this.distance;
    }

    public final Quantity<SpeedUnit> getSpeed() {
        return this.speed;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * No distance driven and standing still.
         */
        public final TripStatus getEmpty() {
            // Each call builds a new instance from zero quantities in meters and meters per
            // second.
            return new TripStatus(Quantity.Companion.zero(DistanceUnit.METERS), Quantity.Companion.zero(SpeedUnit.METERS_PER_SECOND));
        }
    }
}
