/*
 * Displays a value and unit without a view type. getText formats on every call at precision 2,
 * while formatPrecision formats the same Quantity at whatever precision the caller passes, with no
 * caching in either.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.measures.quantity.MeasureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public final class PrecisionViewData implements PrecisionDisplay {
    private final Quantity<MeasureUnit> quantity;

    public PrecisionViewData(double d, MeasureUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.quantity = new Quantity<>(d, unit);
    }

    @Override
    public String getText() {
        return this.quantity.format(this.quantity.getUnit(), 2);
    }

    @Override
    public String getUnitSymbol2() {
        return this.quantity.getUnit().getUnitSymbol();
    }

    @Override
    public String formatPrecision(int i) {
        return this.quantity.format(this.quantity.getUnit(), i);
    }
}
