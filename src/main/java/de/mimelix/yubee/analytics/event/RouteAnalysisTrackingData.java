/*
 * Holds a route's duration and distance as unit-typed quantities, both required to be non-null.
 * Equality, hashing and the string form are based on exactly these two values, so two instances
 * with equal quantities are interchangeable as keys.
 */
package de.mimelix.yubee.analytics.event;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public final class RouteAnalysisTrackingData {

    private final Quantity<TimeUnit2> duration;
    private final Quantity<DistanceUnit> distance;

    public RouteAnalysisTrackingData(Quantity<TimeUnit2> duration, Quantity<DistanceUnit> distance) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(distance, "distance");

        this.duration = duration;
        this.distance = distance;
    }

    public final Quantity<DistanceUnit> getDistance() {
        return this.distance;
    }

    public final Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the result is true only when other is
        // a RouteAnalysisTrackingData whose duration and distance both equal this one's.
        if (this != other) {
            if (other instanceof RouteAnalysisTrackingData) {
                RouteAnalysisTrackingData that = (RouteAnalysisTrackingData) other;
                if (Intrinsics.areEqual(this.duration, that.duration) && Intrinsics.areEqual(this.distance, that.distance)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Quantity<TimeUnit2> duration = this.duration;
        // The hash is duration.hashCode() * 31 + distance.hashCode(), wrapping on int overflow.
        // For example, hashes 2 and 5 give 2 * 31 + 5 = 67. A null field counts as 0.
        int result = (duration != null ? duration.hashCode() : 0) * 31;
        Quantity<DistanceUnit> distance = this.distance;
        return result + (distance != null ? distance.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output has the form RouteAnalysisTrackingData(duration=..., distance=...), using
        // each quantity's own toString.
        return "RouteAnalysisTrackingData(duration=" + this.duration + ", distance=" + this.distance + ")";
    }
}
