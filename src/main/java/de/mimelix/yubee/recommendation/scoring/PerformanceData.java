/*
 * Holds an immutable pair of energy consumption and recharge count, used as input to
 * PerformanceScoring. Instances are compared by value on both fields. Consumption must be
 * non-null; the recharge count is not checked.
 */
package de.mimelix.yubee.recommendation.scoring;

import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceData {

    private final Quantity<EnergyUnit> consumption;
    private final int numberOfRecharges;

    public PerformanceData(Quantity<EnergyUnit> consumption, int numberOfRecharges) {
        Intrinsics.checkParameterIsNotNull(consumption, "consumption");
        this.consumption = consumption;
        this.numberOfRecharges = numberOfRecharges;
    }

    public Quantity<EnergyUnit> getConsumption() {
        return this.consumption;
    }

    public int getNumberOfRecharges() {
        return this.numberOfRecharges;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PerformanceData) {
                PerformanceData other = (PerformanceData) o;
                // Whether two consumptions are equal depends on Quantity's equals. The recharge
                // counts are compared exactly.
                if (Intrinsics.areEqual(this.consumption, other.consumption) && this.numberOfRecharges == other.numberOfRecharges) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Quantity<EnergyUnit> value = this.consumption;
        // Computes 31 times the consumption hash plus the recharge count.
        return (value != null ? value.hashCode() : 0) * 31 + this.numberOfRecharges;
    }

    public String toString() {
        return "PerformanceData(consumption=" + this.consumption + ", numberOfRecharges=" + this.numberOfRecharges + ")";
    }
}
