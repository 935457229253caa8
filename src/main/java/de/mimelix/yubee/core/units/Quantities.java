/*
 * Always builds a new Quantity from the value and unit read off the argument, so the result is
 * never the argument object itself, whatever subtype that had.
 */
package de.mimelix.yubee.core.units;

import de.mimelix.yubee.measures.quantity.MeasureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands a quantity on as a plain Quantity with the same amount and unit.
 */
public final class Quantities {

    private Quantities() {
    }

    public static <T extends MeasureUnit> Quantity<T> of(Quantity<T> quantity) {
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        return new Quantity<>(quantity.getValue(), quantity.getUnit());
    }
}
