/*
 * A fixed factor and symbol for each constant, read by Quantity through MeasureUnit; KILOWATT is
 * the only unit and the base, so 11 kW converted to KILOWATT is still 11 kW.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Power; the base is the kilowatt.
 */
public enum PowerUnit implements MeasureUnit {
    KILOWATT(1.0, "kW");

    private final double conversionFactor;
    private final String unitSymbol;

    private PowerUnit(double conversionFactor, String unitSymbol) {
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
