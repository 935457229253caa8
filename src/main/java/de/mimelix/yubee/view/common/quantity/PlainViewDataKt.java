/*
 * Builds a BaseViewData row from any Quantity, keeping its value and unit and formatting it once
 * with precision 1.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.measures.quantity.MeasureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public final class PlainViewDataKt {
    public static final <T extends MeasureUnit> ListItemData toPlainViewData(Quantity<T> quantity, int i) {
        Intrinsics.checkNotNullParameter(quantity, "$this$toViewData");
        return new BaseViewData(quantity.getValue(), (MeasureUnit) quantity.getUnit(), i);
    }
}
