/*
 * One constant, the base, with factor 1.0; factor and symbol are fixed at construction and only
 * read through the MeasureUnit getters, so the enum holds no changing state.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Masses; the base is the kilogram.
 */
public enum MassUnit implements MeasureUnit {
    KILOGRAM(1.0, "kg");

    private final double conversionFactor;
    private final String unitSymbol;

    private MassUnit(double conversionFactor, String unitSymbol) {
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
