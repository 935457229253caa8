/*
 * A value times the constant's factor gives kilowatt hours; KILO_WATT_HOURS stands alone with
 * factor 1.0, so 42 kWh stays 42 kWh on conversion, labelled by its symbol.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.MeasureUnit;

/**
 * Energy; the base is the kilowatt hour.
 */
public enum EnergyUnit implements MeasureUnit {
    KILO_WATT_HOURS(1.0, "kWh");

    private final double conversionFactor;
    private final String unitSymbol;

    private EnergyUnit(double conversionFactor, String unitSymbol) {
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
