/*
 * Converting 0.25 FRACTION to PERCENT divides the base value by PERCENT's factor 0.01 and gives 25
 * %; FRACTION is the base, with factor 1.0 and an empty symbol.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Shares; the base is the plain fraction, so 50 PERCENT equals 0.5 FRACTION.
 */
public enum PercentUnit implements MeasureUnit {
    PERCENT(0.01, "%"),
    FRACTION(1.0, "");

    private final double conversionFactor;
    private final String unitSymbol;

    private PercentUnit(double conversionFactor, String unitSymbol) {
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
