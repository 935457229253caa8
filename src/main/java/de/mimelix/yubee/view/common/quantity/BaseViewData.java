/*
 * Wraps a value and a measure unit as one list row. It builds a Quantity from them and formats its
 * text once in the constructor with precision 1. It reports the unit's symbol and the view type
 * chosen by the caller.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.measures.quantity.MeasureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewData implements ListItemData {
    private final Quantity<MeasureUnit> quantity;
    private final String text;
    private final MeasureUnit unit;
    private final int viewType;
    private final double value;

    public BaseViewData(double d, MeasureUnit unit, int i) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = d;
        this.unit = unit;
        this.viewType = i;
        Quantity<MeasureUnit> quantity = new Quantity<>(this.value, this.unit);
        this.quantity = quantity;
        // Formatted eagerly, so getText returns the same string on every call; subclasses that
        // override getText never read this field.
        this.text = quantity.format(quantity.getUnit(), 1);
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public String getUnitSymbol2() {
        return this.quantity.getUnit().getUnitSymbol();
    }
}
