/*
 * Each constant pairs a factor to its base with a display symbol.
 * KILO_WATT_HOURS_PER_100_KILOMETER has factor 0.01, so 18 kWh/100 km becomes 18 × 0.01 = 0.18
 * kWh/km. The 1.0 of the other two only keeps each as the identity for itself.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Consumption per distance, and the price per energy that is carried alongside it. Only the two
 * electric consumptions convert into each other (base kWh/km); the others stand alone.
 */
public enum ConsumptionUnit implements MeasureUnit {
    KILO_WATT_HOURS_PER_KILOMETER(1.0, "kWh/km"),
    KILO_WATT_HOURS_PER_100_KILOMETER(0.01, "kWh/100 km"),
    LITER_PER_100_KM(1.0, "l/100 km"),
    CENTPERKWH(1.0, "ct/kWh");

    private final double conversionFactor;
    private final String unitSymbol;

    private ConsumptionUnit(double conversionFactor, String unitSymbol) {
        this.conversionFactor = conversionFactor;
        this.unitSymbol = unitSymbol;
    }

    @Override
    public double getConversionFactor() {
        return this.conversionFactor;
    }

    @Override
    public String getUnitSymbol() {
        return this.unitSymbol;
    }
}
