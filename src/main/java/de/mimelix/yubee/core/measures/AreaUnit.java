/*
 * Each constant stores how many square metres one unit holds, plus the symbol shown; with only
 * SQUAREMETERS at 1.0, any conversion here multiplies by one and changes nothing.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Areas; the base is the square metre.
 */
public enum AreaUnit implements MeasureUnit {
    SQUAREMETERS(1.0, "m²");

    private final double conversionFactor;
    private final String unitSymbol;

    private AreaUnit(double conversionFactor, String unitSymbol) {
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
