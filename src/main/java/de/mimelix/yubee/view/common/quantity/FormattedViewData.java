package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import j.y.d.k_2;
import kotlin.jvm.functions.Function1;

/**
 * A currency list item whose text comes from the supplied formatter. It does not use the text
 * formatted by BaseViewData. The unit symbol is always the euro symbol, whatever unit is passed.
 */
public final class FormattedViewData extends BaseViewData {
    private final Function1<Quantity<CurrencyUnit>, String> formatter;
    private final Quantity<CurrencyUnit> quantityValue;

    public FormattedViewData(double d, CurrencyUnit currencyUnit, int i, Function1<? super Quantity<CurrencyUnit>, String> formatFunction) {
        super(d, currencyUnit, i);
        k_2.c(currencyUnit, "unit");
        k_2.c(formatFunction, "formatFunction");
        // The double cast drops the "? super" wildcard. That is possible because the formatter is
        // only ever called with quantityValue.
        this.formatter = (Function1<Quantity<CurrencyUnit>, String>) (Function1) formatFunction;
        Quantity quantity = new Quantity(d, currencyUnit);
        this.quantityValue = quantity;
    }

    @Override
    public String getText() {
        return (String) this.formatter.invoke(this.quantityValue);
    }

    @Override
    public String getUnitSymbol2() {
        return CurrencyUnit.EURO.getUnitSymbol();
    }
}
