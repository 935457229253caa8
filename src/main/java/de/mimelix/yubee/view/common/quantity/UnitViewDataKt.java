/*
 * Turns any Quantity into a PrecisionViewData with the same value and unit. Callers can then
 * format it at a chosen precision; no view type is attached.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.measures.quantity.MeasureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public final class UnitViewDataKt {
    public static final <T extends MeasureUnit> PrecisionViewData toUnitViewData(Quantity<T> quantity) {
        Intrinsics.checkNotNullParameter(quantity, "$this$toViewData");
        return new PrecisionViewData(quantity.getValue(), (MeasureUnit) quantity.getUnit());
    }
}
