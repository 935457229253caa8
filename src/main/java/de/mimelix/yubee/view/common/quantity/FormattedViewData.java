/*
 * A currency row whose text comes from a formatter supplied by the caller, applied to its own
 * Quantity of CurrencyUnit, instead of the text BaseViewData builds.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FormattedViewData extends BaseViewData {
    private final Function1<Quantity<CurrencyUnit>, String> formatter;
    private final Quantity<CurrencyUnit> quantityValue;

    public FormattedViewData(double d, CurrencyUnit currencyUnit, int i, Function1<? super Quantity<CurrencyUnit>, String> formatFunction) {
        super(d, currencyUnit, i);
        Intrinsics.checkNotNullParameter(currencyUnit, "unit");
        Intrinsics.checkNotNullParameter(formatFunction, "formatFunction");
        // The cast only narrows the declared type; a function that accepts a supertype of
        // Quantity<CurrencyUnit> can be called with one.
        this.formatter = (Function1<Quantity<CurrencyUnit>, String>) (Function1) formatFunction;
        Quantity quantity = new Quantity(d, currencyUnit);
        this.quantityValue = quantity;
    }

    @Override
    public String getText() {
        // The formatter runs on every call, so the result is not cached.
        return (String) this.formatter.invoke(this.quantityValue);
    }

    @Override
    public String getUnitSymbol2() {
        // Returns the euro symbol no matter which CurrencyUnit was passed to the constructor.
        return CurrencyUnit.EURO.getUnitSymbol();
    }
}
