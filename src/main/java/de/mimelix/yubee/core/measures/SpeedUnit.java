/*
 * km/h carries factor 1/3.6 because one km/h is 1,000 m over 3,600 s, about 0.278 m/s; so 36 km/h
 * × 1/3.6 = 10 m/s.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Speeds; the base is metres per second.
 */
public enum SpeedUnit implements MeasureUnit {
    METERS_PER_SECOND(1.0, "m/s"),
    KILOMETERS_PER_HOUR(1.0 / 3.6, "km/h");

    private final double conversionFactor;
    private final String unitSymbol;

    private SpeedUnit(double conversionFactor, String unitSymbol) {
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
