/*
 * Factors count seconds per unit: 1 ms is 0.001 s, 1 min is 60 s and 1 h is 3,600 s, so 90 min
 * equals 5,400 s equals 1.5 h. DurationFormatter converts into HOUR and MINUTE by these factors.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Durations; the base is the second.
 */
public enum TimeUnit2 implements MeasureUnit {
    MILLISECONDS(0.001, "ms"),
    SECONDS(1.0, "s"),
    MINUTE(60.0, "min"),
    HOUR(3600.0, "h");

    private final double conversionFactor;
    private final String unitSymbol;

    private TimeUnit2(double conversionFactor, String unitSymbol) {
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
