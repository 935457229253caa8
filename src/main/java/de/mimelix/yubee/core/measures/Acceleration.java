/*
 * Implements MeasureUnit with a factor to the base unit and a display symbol for each constant;
 * its only constant is the base, with factor 1.0, so a Quantity converted within this enum keeps
 * its value.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Accelerations; the base is metres per second squared.
 */
public enum Acceleration implements MeasureUnit {
    METERS_PER_SECOND_SQUARED(1.0, "m/s²");

    private final double conversionFactor;
    private final String unitSymbol;

    private Acceleration(double conversionFactor, String unitSymbol) {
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
