/*
 * A kilometre is 1,000 base metres, so 2.5 km converts to 2,500 m and back; GeoLocation.distanceTo
 * always returns its result in METERS, and callers convert it for display.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Lengths; the base is the metre.
 */
public enum DistanceUnit implements MeasureUnit {
    METERS(1.0, "m"),
    KILOMETERS(1000.0, "km");

    private final double conversionFactor;
    private final String unitSymbol;

    private DistanceUnit(double conversionFactor, String unitSymbol) {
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
