/*
 * A static helper with no state; it fixes the target unit to EURO and the fraction digits to 0,
 * and leaves rounding and grouping to Quantity.format.
 */
package de.mimelix.yubee.core.formatting;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a price in whole euros with German grouping, e.g. 29900 € as "29.900".
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(Quantity<CurrencyUnit> price) {
        Intrinsics.checkNotNullParameter(price, "price");
        return price.format(CurrencyUnit.EURO, 0);
    }
}
