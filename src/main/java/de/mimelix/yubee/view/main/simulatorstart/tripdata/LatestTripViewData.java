/*
 * Immutable value holder for the latest-trip tile: start and finish city and street, plus the
 * distance and its unit, all as display-ready strings. LatestTripViewDataFactory fills it from a
 * trip or with six empty strings. equals, hashCode and toString cover all six fields in
 * constructor order.
 */
package de.mimelix.yubee.view.main.simulatorstart.tripdata;

import kotlin.jvm.internal.Intrinsics;

public final class LatestTripViewData {
    /**
     * Holds the distance number already formatted as text; its unit symbol is kept separately in
     * distanceUnit.
     */
    private final String distance;
    private final String distanceUnit;
    private final String finishCity;
    private final String finishStreet;
    private final String startCity;
    private final String startStreet;

    /**
     * Nulls are rejected, so missing address parts must become strings before construction, as the
     * factory does with fallbacks and empty strings.
     */
    public LatestTripViewData(final String startCity, final String startStreet, final String finishCity, final String finishStreet, final String distance, final String distanceUnit) {
        Intrinsics.checkNotNullParameter(startCity, "startCity");
        Intrinsics.checkNotNullParameter(startStreet, "startStreet");
        Intrinsics.checkNotNullParameter(finishCity, "finishCity");
        Intrinsics.checkNotNullParameter(finishStreet, "finishStreet");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
        this.startCity = startCity;
        this.startStreet = startStreet;
        this.finishCity = finishCity;
        this.finishStreet = finishStreet;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final String getFinishCity() {
        return this.finishCity;
    }

    public final String getFinishStreet() {
        return this.finishStreet;
    }

    public final String getStartCity() {
        return this.startCity;
    }

    public final String getStartStreet() {
        return this.startStreet;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LatestTripViewData) {
                final LatestTripViewData other = (LatestTripViewData) o;
                // Strings compare by content through the null-tolerant areEqual; a mismatch in any
                // one of the six fields makes the objects unequal.
                if (Intrinsics.areEqual(this.startCity, other.startCity) && Intrinsics.areEqual(this.startStreet, other.startStreet) && Intrinsics.areEqual(this.finishCity, other.finishCity) && Intrinsics.areEqual(this.finishStreet, other.finishStreet) && Intrinsics.areEqual(this.distance, other.distance) && Intrinsics.areEqual(this.distanceUnit, other.distanceUnit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String startCity = this.startCity;
        // Uses the same 31-factor polynomial as the other view data. With six fields each hashing
        // to 1, the running value goes 31, 992, 30783, 954304 and 29583455, and ends at 29583456.
        int result = (startCity != null ? startCity.hashCode() : 0) * 31;
        final String startStreet = this.startStreet;
        result = (result + (startStreet != null ? startStreet.hashCode() : 0)) * 31;
        final String finishCity = this.finishCity;
        result = (result + (finishCity != null ? finishCity.hashCode() : 0)) * 31;
        final String finishStreet = this.finishStreet;
        result = (result + (finishStreet != null ? finishStreet.hashCode() : 0)) * 31;
        final String distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        final String distanceUnit = this.distanceUnit;
        return result + (distanceUnit != null ? distanceUnit.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Empty fields show as nothing after their equals sign, for example "startCity=,".
        return "LatestTripViewData(startCity=" + this.startCity + ", startStreet=" + this.startStreet + ", finishCity=" + this.finishCity + ", finishStreet=" + this.finishStreet + ", distance=" + this.distance + ", distanceUnit=" + this.distanceUnit + ")";
    }
}
