/*
 * A MeasureUnit enum whose factor gives base units per unit and whose symbol labels values;
 * KILOGRAM_PER_CUBIC_METER is the base itself, with factor 1.0, so conversions within it are
 * identities.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Densities; the base is the kilogram per cubic metre.
 */
public enum DensityUnit implements MeasureUnit {
    KILOGRAM_PER_CUBIC_METER(1.0, "kg/m³");

    private final double conversionFactor;
    private final String unitSymbol;

    private DensityUnit(double conversionFactor, String unitSymbol) {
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
