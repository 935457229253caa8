/*
 * Single shared function object that formats a currency Quantity in its own unit with precision 1.
 * QuantityViewDataKt.toViewData uses it as the default formatter for FormattedViewData.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class QuantityFormatter extends Lambda<String> implements Function1<Quantity<CurrencyUnit>, String> {
    public static final QuantityFormatter INSTANCE = new QuantityFormatter();

    QuantityFormatter() {
        // 1 is the arity Kotlin's Lambda base expects for a one-argument function.
        super(1);
    }

    @Override
    public final String invoke(Quantity<CurrencyUnit> quantity) {
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        return quantity.format(quantity.getUnit(), 1);
    }
}
