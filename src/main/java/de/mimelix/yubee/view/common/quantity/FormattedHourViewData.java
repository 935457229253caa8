/*
 * A time row whose text comes from a formatter supplied by the caller, applied to its own Quantity
 * of TimeUnit2, instead of the text BaseViewData builds. Its unit symbol is always the hour
 * symbol, whatever TimeUnit2 was passed.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FormattedHourViewData extends BaseViewData {
    private final Function1<Quantity<TimeUnit2>, String> formatter;
    private final Quantity<TimeUnit2> quantityValue;

    public FormattedHourViewData(double d, TimeUnit2 timeUnit, int i, Function1<? super Quantity<TimeUnit2>, String> formatFunction) {
        super(d, timeUnit, i);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        Intrinsics.checkNotNullParameter(formatFunction, "formatFunction");
        // The cast only narrows the declared type; a function that accepts a supertype of
        // Quantity<TimeUnit2> can be called with one.
        this.formatter = (Function1<Quantity<TimeUnit2>, String>) (Function1) formatFunction;
        Quantity quantity = new Quantity(d, timeUnit);
        this.quantityValue = quantity;
    }

    @Override
    public String getText() {
        // The formatter runs on every call, so the result is not cached.
        return (String) this.formatter.invoke(this.quantityValue);
    }

    @Override
    public String getUnitSymbol2() {
        return TimeUnit2.HOUR.getUnitSymbol();
    }
}
