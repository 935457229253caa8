/*
 * A QuantityDisplay whose text can also be formatted at a precision chosen by the caller.
 */
package de.mimelix.yubee.view.common.quantity;

public interface PrecisionDisplay extends QuantityDisplay {
    String formatPrecision(int i);
}
