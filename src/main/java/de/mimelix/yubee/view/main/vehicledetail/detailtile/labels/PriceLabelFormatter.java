/*
 * Kotlin one-argument function that renders a currency Quantity as label text, formatting it in
 * the unit the quantity already carries with 0 as the last argument.
 */
package de.mimelix.yubee.view.main.vehicledetail.detailtile.labels;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PriceLabelFormatter extends Lambda<String> implements Function1<Quantity<CurrencyUnit>, String> {
    public static final PriceLabelFormatter INSTANCE = new PriceLabelFormatter();

    PriceLabelFormatter() {
        // 1 is the arity reported to the Kotlin Lambda base class.
        super(1);
    }

    @Override
    public final String invoke(final Quantity<CurrencyUnit> quantity) {
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        return quantity.format(quantity.getUnit(), 0);
    }
}
