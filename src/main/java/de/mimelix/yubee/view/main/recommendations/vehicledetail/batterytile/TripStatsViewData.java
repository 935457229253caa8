/*
 * Immutable holder of the trip statistics shown in the battery tile: a numeric battery level plus
 * four preformatted display texts. The no-argument constructor builds an all-default instance
 * through the mask constructor.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripStatsViewData {

    private final String batteryPercentage;

    private final String distance;

    private final String numberOfTrips;

    /**
     * The only numeric field; the other four hold finished display text.
     */
    private final int batteryLevel;

    private final String recharges;

    public TripStatsViewData() {
        // Mask 31 sets all five bits, so every argument takes its default: level 0 and the four
        // zero placeholder texts.
        this(0, null, null, null, null, 31, null);
    }

    /**
     * Each of the four strings must be non-null; a null one makes the check throw before any field
     * is set.
     */
    public TripStatsViewData(int batteryLevel, String numberOfTrips, String recharges, String distance, String batteryPercentage) {
        Intrinsics.checkNotNullParameter(numberOfTrips, "numberOfTrips");
        Intrinsics.checkNotNullParameter(recharges, "recharges");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(batteryPercentage, "batteryPercentage");
        this.batteryLevel = batteryLevel;
        this.numberOfTrips = numberOfTrips;
        this.recharges = recharges;
        this.distance = distance;
        this.batteryPercentage = batteryPercentage;
    }

    public final String getBatteryPercentage() {
        return this.batteryPercentage;
    }

    public final int getBatteryLevel() {
        return this.batteryLevel;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getNumberOfTrips() {
        return this.numberOfTrips;
    }

    public final String getRecharges() {
        return this.recharges;
    }

    // Default-arguments constructor: each set bit in mask selects the default for that argument
    public TripStatsViewData(int batteryLevel, String numberOfTrips, String recharges, String distance, String batteryPercentage, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects batteryLevel, 2 numberOfTrips, 4 recharges, 8 distance and 16
        // batteryPercentage. For example, mask 6 keeps the given level, distance and percentage
        // but uses the defaults for trips and recharges.
        this((mask & 1) != 0 ? 0 : batteryLevel, (mask & 2) != 0 ? "0 Fahrten" : numberOfTrips, (mask & 4) != 0 ? "0 mal" : recharges, (mask & 8) != 0 ? "0 km" : distance, (mask & 16) != 0 ? "0 %" : batteryPercentage);
    }
}
