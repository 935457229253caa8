/*
 * Gives each unit a conversion factor and a symbol for display.
 */
package de.mimelix.yubee.measures.quantity;

public interface MeasureUnit {
    double getConversionFactor();
    String getUnitSymbol();
}
