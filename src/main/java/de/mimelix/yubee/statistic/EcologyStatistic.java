/*
 * Holds five ecology figures as an immutable value, three CO2 quantities and two double tree
 * figures, and converts them to and from the persistence entity. toEntity writes each figure's
 * bare number into a fixed entity slot, and the nested factory's fromEntity reads the same slots
 * back, attaching KILOGRAM to the three quantities. equals, hashCode and toString cover all five
 * fields. The no-argument constructor yields an all-zero statistic through the mask constructor.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.evpersistence.statistics.EcologyStatisticEntity;
import de.mimelix.yubee.core.measures.MassUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EcologyStatistic {
    private final Quantity<MassUnit> co2EmissionsElectricityMix;
    private final Quantity<MassUnit> savedCo2EmissionGasoline;
    private final Quantity<MassUnit> savedCo2EmissionsDiesel;
    private final double savedTreesDiesel;
    private final double savedTreesGasoline;
    /**
     * Shared stateless factory, built through the public marker constructor because the factory's
     * no-argument constructor is private.
     */
    public static final EcologyStatistic.EcologyStatisticFactory FACTORY = new EcologyStatistic.EcologyStatisticFactory(
            (DefaultConstructorMarker)null);

    public final Quantity<MassUnit> getCo2EmissionsElectricityMix() {
        return this.co2EmissionsElectricityMix;
    }

    public final Quantity<MassUnit> getSavedCo2EmissionGasoline() {
        return this.savedCo2EmissionGasoline;
    }

    /**
     * Each field goes to a fixed slot: co2, energyUsed, fuelUsed, electricityUsed and ecoScore
     * receive, in field order, the electricity-mix CO2, the gasoline and diesel savings, then the
     * diesel and gasoline tree figures. fromEntity reads them back in the same order, so a change
     * here must be mirrored there.
     */
    public final EcologyStatisticEntity toEntity() {
        EcologyStatisticEntity entity = new EcologyStatisticEntity();
        entity.setCo2(this.co2EmissionsElectricityMix.getValue());
        entity.setEnergyUsed(this.savedCo2EmissionGasoline.getValue());
        entity.setFuelUsed(this.savedCo2EmissionsDiesel.getValue());
        entity.setElectricityUsed(this.savedTreesDiesel);
        entity.setEcoScore(this.savedTreesGasoline);
        return entity;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EcologyStatistic) {
                EcologyStatistic statistic = (EcologyStatistic)other;
                // Quantities compare through their own equals and doubles through Double.compare,
                // which treats two NaN values as equal and 0.0 and -0.0 as different, matching the
                // bit-based hashCode.
                if (Intrinsics.areEqual(this.co2EmissionsElectricityMix, statistic.co2EmissionsElectricityMix) && Intrinsics.areEqual(this.savedCo2EmissionGasoline, statistic.savedCo2EmissionGasoline) && Intrinsics.areEqual(this.savedCo2EmissionsDiesel, statistic.savedCo2EmissionsDiesel) && Double.compare(this.savedTreesDiesel, statistic.savedTreesDiesel) == 0 && Double.compare(this.savedTreesGasoline, statistic.savedTreesGasoline) == 0) {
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
        Quantity<MassUnit> co2 = this.co2EmissionsElectricityMix;
        // The null branches cannot trigger, because the only field assignments are in the checked
        // constructor, which rejects null quantities.
        int result = ((co2 != null ? co2.hashCode() : 0) * 31 + (this.savedCo2EmissionGasoline != null ? this.savedCo2EmissionGasoline.hashCode() : 0)) * 31 + (this.savedCo2EmissionsDiesel != null ? this.savedCo2EmissionsDiesel.hashCode() : 0);
        // A double is folded into an int by XORing the high and low halves of its bit pattern. For
        // 0.0 the pattern is 0, so a default statistic's tree figures add nothing here.
        long bits = Double.doubleToLongBits(this.savedTreesDiesel);
        result = 31 * result + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.savedTreesGasoline);
        return 31 * result + (int)(bits ^ bits >>> 32);
    }

    @Override
    public String toString() {
        return "EcologyStatistic(co2EmissionsElectricityMix=" + this.co2EmissionsElectricityMix + ", savedCo2EmissionGasoline=" + this.savedCo2EmissionGasoline + ", savedCo2EmissionsDiesel=" + this.savedCo2EmissionsDiesel + ", savedTreesDiesel=" + this.savedTreesDiesel + ", savedTreesGasoline=" + this.savedTreesGasoline + ")";
    }

    public EcologyStatistic(Quantity<MassUnit> co2EmissionsElectricityMix, Quantity<MassUnit> savedCo2EmissionGasoline, Quantity<MassUnit> savedCo2EmissionsDiesel, double savedTreesDiesel, double savedTreesGasoline) {
        // A null quantity throws with the parameter's name. The doubles accept any value,
        // including NaN or negatives.
        Intrinsics.checkParameterIsNotNull(co2EmissionsElectricityMix, "co2EmissionsElectricityMix");
        Intrinsics.checkParameterIsNotNull(savedCo2EmissionGasoline, "savedCo2EmissionGasoline");
        Intrinsics.checkParameterIsNotNull(savedCo2EmissionsDiesel, "savedCo2EmissionsDiesel");
        this.co2EmissionsElectricityMix = co2EmissionsElectricityMix;
        this.savedCo2EmissionGasoline = savedCo2EmissionGasoline;
        this.savedCo2EmissionsDiesel = savedCo2EmissionsDiesel;
        this.savedTreesDiesel = savedTreesDiesel;
        this.savedTreesGasoline = savedTreesGasoline;
    }

    // Each set bit in mask replaces the matching argument by its default value.
    public EcologyStatistic(Quantity co2EmissionsElectricityMix, Quantity savedCo2EmissionGasoline, Quantity savedCo2EmissionsDiesel, double savedTreesDiesel, double savedTreesGasoline, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select the three quantities, and bits 8 and 16 select the two doubles.
        // For example, mask 5 (1 + 4) replaces the electricity-mix and diesel quantities with 0 kg
        // and keeps the other three arguments. A replaced argument may be null because it is never
        // read.
        this((mask & 1) != 0 ? new Quantity(0.0D, MassUnit.KILOGRAM) : co2EmissionsElectricityMix,
                (mask & 2) != 0 ? new Quantity(0.0D, MassUnit.KILOGRAM) : savedCo2EmissionGasoline,
                (mask & 4) != 0 ? new Quantity(0.0D, MassUnit.KILOGRAM) : savedCo2EmissionsDiesel,
                (mask & 8) != 0 ? 0.0D : savedTreesDiesel,
                (mask & 16) == 0 ? savedTreesGasoline : 0.0D);
    }

    public EcologyStatistic() {
        // Mask 31 sets all five bits, so every null is replaced: three 0 kg quantities and both
        // tree figures at 0.0.
        this((Quantity)null, (Quantity)null, (Quantity)null, 0.0D, 0.0D, 31, (DefaultConstructorMarker)null);
    }

    public static final class EcologyStatisticFactory {
        public final EcologyStatistic fromEntity(EcologyStatisticEntity entity) {
            Intrinsics.checkParameterIsNotNull(entity, "entity");
            // Each raw number is wrapped as kilograms in the same slot order that toEntity wrote,
            // so a kilogram-based statistic survives a round trip with its numbers unchanged.
            return new EcologyStatistic(new Quantity<MassUnit>(entity.getCo2(), MassUnit.KILOGRAM), new Quantity<MassUnit>(entity.getEnergyUsed(), MassUnit.KILOGRAM), new Quantity<MassUnit>(entity.getFuelUsed(), MassUnit.KILOGRAM), entity.getElectricityUsed(), entity.getEcoScore());
        }

        private EcologyStatisticFactory() {
        }

        public EcologyStatisticFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
