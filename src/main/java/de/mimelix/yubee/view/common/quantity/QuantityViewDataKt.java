/*
 * Builds currency list rows as FormattedViewData with the given view type. toViewData always uses
 * QuantityFormatter, while toFormattedViewData takes the formatter from the caller. In both cases
 * the row reports the euro symbol.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class QuantityViewDataKt {
    public static final ListItemData toViewData(Quantity<CurrencyUnit> quantity, int i) {
        Intrinsics.checkNotNullParameter(quantity, "$this$toViewData");
        return new FormattedViewData(quantity.getValue(), quantity.getUnit(), i, QuantityFormatter.INSTANCE);
    }

    /**
     * The given function is kept in the row and run on every getText call, not once here.
     */
    public static final ListItemData toFormattedViewData(Quantity<CurrencyUnit> quantity, int i, Function1<? super Quantity<CurrencyUnit>, String> formatFunction) {
        Intrinsics.checkNotNullParameter(quantity, "$this$toViewData");
        Intrinsics.checkNotNullParameter(formatFunction, "formatFunction");
        return new FormattedViewData(quantity.getValue(), quantity.getUnit(), i, formatFunction);
    }
}
