/*
 * Conversion runs through the factor: 250 ct/100 km × 0.01 = 2.5 ct/km. That reads as 2.5 €/100
 * km, since both carry 1.0: one euro over 100 km is 100 ct over 100 km.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Costs per distance; the base is the cent per kilometre, so 1 €/100 km equals 1 ct/km.
 */
public enum CostPerKilometer implements MeasureUnit {
    CENT_PER_KILOMETER(1.0, "ct/km"),
    CENT_PER_100_KILOMETER(0.01, "ct/100 km"),
    EURO_PER_100_KILOMETER(1.0, "€/100 km");

    private final double conversionFactor;
    private final String unitSymbol;

    private CostPerKilometer(double conversionFactor, String unitSymbol) {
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
