/*
 * The text and unit symbol of a quantity, as a view shows them.
 */
package de.mimelix.yubee.view.common.quantity;

public interface QuantityDisplay {
    String getText();

    String getUnitSymbol2();
}
