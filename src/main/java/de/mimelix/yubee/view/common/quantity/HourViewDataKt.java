/*
 * Builds a list row for a time Quantity that takes its text from HourFormatter, shows the hour
 * symbol, and has the given view type.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public final class HourViewDataKt {
    public static final ListItemData toHourViewData(Quantity<TimeUnit2> quantity, int i) {
        Intrinsics.checkNotNullParameter(quantity, "$this$toViewData");
        return new FormattedHourViewData(quantity.getValue(), quantity.getUnit(), i, HourFormatter.INSTANCE);
    }
}
