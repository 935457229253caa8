/*
 * A type of its own, apart from ConsumptionUnit.CENTPERKWH though both show the same symbol;
 * CENT_PER_KILO_WATT_HOUR is the base here, factor 1.0, so its values convert unchanged within
 * this enum.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Electricity prices; the base is the cent per kilowatt hour.
 */
public enum Price implements MeasureUnit {
    CENT_PER_KILO_WATT_HOUR(1.0, "ct/kWh");

    private final double conversionFactor;
    private final String unitSymbol;

    private Price(double conversionFactor, String unitSymbol) {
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
