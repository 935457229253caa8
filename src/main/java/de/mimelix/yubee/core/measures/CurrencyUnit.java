/*
 * Each constant's factor gives euros per unit, so 1,250 ct × 0.01 = 12.5 €; the symbol is what a
 * formatted amount shows after the number.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Money; the base is the euro.
 */
public enum CurrencyUnit implements MeasureUnit {
    EURO(1.0, "€"),
    CENT(0.01, "ct");

    private final double conversionFactor;
    private final String unitSymbol;

    private CurrencyUnit(double conversionFactor, String unitSymbol) {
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
