/*
 * Holds the result of one trip calculation step: the location passed in (with its altitude already
 * smoothed), the computed speed and the running total distance. All three values are null-checked
 * and set once in the constructor. equals, hashCode and toString are derived from the same three
 * fields, so two results with equal parts compare equal and hash alike.
 */
package de.mimelix.yubee.trip.calculation;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatedTripData {

    private final GeoLocation filteredLocation;
    private final Quantity<SpeedUnit> calculatedSpeed;
    private final Quantity<DistanceUnit> totalDrivenDistance;

    public CalculatedTripData(final GeoLocation filteredLocation, final Quantity<SpeedUnit> calculatedSpeed, final Quantity<DistanceUnit> totalDrivenDistance) {
        Intrinsics.checkNotNullParameter(filteredLocation, "filteredLocation");
        Intrinsics.checkNotNullParameter(calculatedSpeed, "calculatedSpeed");
        Intrinsics.checkNotNullParameter(totalDrivenDistance, "totalDrivenDistance");
        this.filteredLocation = filteredLocation;
        this.calculatedSpeed = calculatedSpeed;
        this.totalDrivenDistance = totalDrivenDistance;
    }

    public final Quantity<SpeedUnit> getCalculatedSpeed() {
        return this.calculatedSpeed;
    }

    public final GeoLocation getFilteredLocation() {
        return this.filteredLocation;
    }

    public final Quantity<DistanceUnit> getTotalDrivenDistance() {
        return this.totalDrivenDistance;
    }

    @Override
    public boolean equals(final Object other) {
        // The identity check returns true at once; otherwise every field must match through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this != other) {
            if (other instanceof CalculatedTripData) {
                final CalculatedTripData o2 = (CalculatedTripData)other;
                if (Intrinsics.areEqual(this.filteredLocation, o2.filteredLocation) && Intrinsics.areEqual(this.calculatedSpeed, o2.calculatedSpeed) && Intrinsics.areEqual(this.totalDrivenDistance, o2.totalDrivenDistance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final GeoLocation filteredLocation = this.filteredLocation;
        final int n = 0;
        // The hash is combined as (h(location) * 31 + h(speed)) * 31 + h(distance), with 0 for a
        // null field. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        final int hashCode = ((filteredLocation != null) ? filteredLocation.hashCode() : 0) * 31;
        final Quantity<SpeedUnit> calculatedSpeed = this.calculatedSpeed;
        final int hashCode2 = (hashCode + ((calculatedSpeed != null) ? calculatedSpeed.hashCode() : 0)) * 31;
        final Quantity<DistanceUnit> totalDrivenDistance = this.totalDrivenDistance;
        int hashCode3 = n;
        if (totalDrivenDistance != null) {
            hashCode3 = totalDrivenDistance.hashCode();
        }
        return hashCode2 + hashCode3;
    }

    @Override
    public String toString() {
        // The output lists the fields in constructor order, e.g.
        // CalculatedTripData(filteredLocation=..., calculatedSpeed=..., totalDrivenDistance=...).
        return "CalculatedTripData(filteredLocation=" + this.filteredLocation + ", calculatedSpeed=" + this.calculatedSpeed + ", totalDrivenDistance=" + this.totalDrivenDistance + ")";
    }
}
