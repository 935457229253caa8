/*
 * MeasureUnit gives each constant just a factor and a symbol; CELSIUS, with factor 1.0, is the
 * base, so 21 °C stays 21 °C when converted to CELSIUS.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Temperatures; with one unit only, no offset is needed.
 */
public enum TemperatureUnit implements MeasureUnit {
    CELSIUS(1.0, "°C");

    private final double conversionFactor;
    private final String unitSymbol;

    private TemperatureUnit(double conversionFactor, String unitSymbol) {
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
