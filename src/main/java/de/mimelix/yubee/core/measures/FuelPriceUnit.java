/*
 * Supplies MeasureUnit with a factor and a symbol; EURO_PER_LITER is the sole constant and the
 * base, so a price of 1.85 €/l keeps its number through any conversion in this enum.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Fuel prices; the base is the euro per litre.
 */
public enum FuelPriceUnit implements MeasureUnit {
    EURO_PER_LITER(1.0, "€/l");

    private final double conversionFactor;
    private final String unitSymbol;

    private FuelPriceUnit(double conversionFactor, String unitSymbol) {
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
