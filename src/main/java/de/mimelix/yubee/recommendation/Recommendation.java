/*
 * Holds one vehicle's computed outcome: its energy consumption, costs, emission, an emission
 * figure for a combustion reference, battery state and number of recharges, each measure carried
 * as a unit-typed Quantity. All fields are final and set once in the constructor. The filters
 * query a recommendation only through matchesClassification and matchesRange, and both simply
 * forward to the Vehicle. Equality, hashing and toString cover all seven fields, so two
 * recommendations for the same vehicle with different figures are distinct values.
 */
package de.mimelix.yubee.recommendation;

import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.MassUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleClassification;

import kotlin.jvm.internal.Intrinsics;

public final class Recommendation {
    private final Quantity<PercentUnit> batteryState;
    private final Quantity<EnergyUnit> consumption;
    private final Quantity<CurrencyUnit> costs;
    private final Quantity<MassUnit> emission;
    private final Quantity<MassUnit> emissionCombustionReference;
    private final Vehicle vehicle;
    private final int recharges;

    /**
     * Each reference argument is checked first, and a null one throws at once, so the six
     * reference fields are never null after construction. recharges is a primitive and is not
     * range-checked, so zero or negative counts are kept as given.
     */
    public Recommendation(Vehicle vehicle, Quantity<EnergyUnit> consumption, Quantity<CurrencyUnit> costs,
                          Quantity<MassUnit> emission, Quantity<MassUnit> emissionCombustionReference,
                          Quantity<PercentUnit> batteryState, int recharges) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(consumption, "consumption");
        Intrinsics.checkNotNullParameter(costs, "costs");
        Intrinsics.checkNotNullParameter(emission, "emission");
        Intrinsics.checkNotNullParameter(emissionCombustionReference, "emissionCombustionReference");
        Intrinsics.checkNotNullParameter(batteryState, "batteryState");

        this.vehicle = vehicle;
        this.consumption = consumption;
        this.costs = costs;
        this.emission = emission;
        this.emissionCombustionReference = emissionCombustionReference;
        this.batteryState = batteryState;
        this.recharges = recharges;
    }

    public final Vehicle getVehicle() {
        return vehicle;
    }

    public final Quantity<EnergyUnit> getConsumption() {
        return consumption;
    }

    public final Quantity<CurrencyUnit> getCosts() {
        return costs;
    }

    public final Quantity<MassUnit> getEmission() {
        return emission;
    }

    public final Quantity<MassUnit> getEmissionCombustionReference() {
        return emissionCombustionReference;
    }

    public final Quantity<PercentUnit> getBatteryState() {
        return batteryState;
    }

    public final int getRecharges() {
        return recharges;
    }

    /**
     * The answer comes entirely from Vehicle.hasClassification. VehicleClassificationFilter keeps
     * a recommendation only when this returns true.
     */
    public final boolean matchesClassification(VehicleClassification vehicleClassification) {
        Intrinsics.checkNotNullParameter(vehicleClassification, "vehicleClassification");
        return vehicle.hasClassification(vehicleClassification);
    }

    /**
     * The answer comes entirely from Vehicle.fitsRange. VehicleRangeFilter keeps a recommendation
     * only when this returns true.
     */
    public final boolean matchesRange(VehicleRange vehicleRange) {
        Intrinsics.checkNotNullParameter(vehicleRange, "vehicleRange");
        return vehicle.fitsRange(vehicleRange);
    }

    /**
     * The six reference fields are compared with Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals, and recharges is compared by value. Any single difference,
     * including a different Vehicle with identical figures, gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Recommendation) {
            Recommendation that = (Recommendation) other;
            if (Intrinsics.areEqual(vehicle, that.vehicle)
                    && Intrinsics.areEqual(consumption, that.consumption)
                    && Intrinsics.areEqual(costs, that.costs)
                    && Intrinsics.areEqual(emission, that.emission)
                    && Intrinsics.areEqual(emissionCombustionReference, that.emissionCombustionReference)
                    && Intrinsics.areEqual(batteryState, that.batteryState)) {
                return recharges == that.recharges;
            }
        }
        return false;
    }

    /**
     * Fields are folded in constructor order with multiplier 31 in int arithmetic that wraps on
     * overflow. The vehicle hash ends up weighted by 31^6, consumption by 31^5 and so on down to
     * batteryState by 31, with recharges added unweighted. For example, with every field hash 0
     * and recharges 2 the result is 2. It uses the same seven fields as equals, so equal objects
     * hash alike.
     */
    public int hashCode() {
        Vehicle vehicle = this.vehicle;
        int result = (vehicle != null ? vehicle.hashCode() : 0) * 31;
        Quantity<EnergyUnit> consumption = this.consumption;
        result = (result + (consumption != null ? consumption.hashCode() : 0)) * 31;
        Quantity<CurrencyUnit> costs = this.costs;
        result = (result + (costs != null ? costs.hashCode() : 0)) * 31;
        Quantity<MassUnit> emission = this.emission;
        result = (result + (emission != null ? emission.hashCode() : 0)) * 31;
        Quantity<MassUnit> emissionCombustionReference = this.emissionCombustionReference;
        result = (result + (emissionCombustionReference != null ? emissionCombustionReference.hashCode() : 0)) * 31;
        Quantity<PercentUnit> batteryState = this.batteryState;
        return (((result + (batteryState != null ? batteryState.hashCode() : 0)) * 31) + recharges);
    }

    /**
     * Fields appear in constructor order, and each Quantity and the Vehicle are rendered by their
     * own toString.
     */
    public String toString() {
        return "Recommendation(vehicle=" + vehicle + ", consumption=" + consumption + ", costs=" + costs + ", emissi" +
                "on=" + emission + ", emissionCombustionReference=" + emissionCombustionReference + ", batteryState" +
                "=" + batteryState + ", recharges=" + recharges + ')';
    }
}
