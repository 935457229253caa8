/*
 * A single shared function that formats a currency quantity in its own unit with zero decimal
 * places, so no currency conversion happens. RecommendationsViewDataFactory passes INSTANCE as the
 * label formatter for each vehicle's price.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PriceLabelFormatter extends Lambda<String> implements Function1<Quantity<CurrencyUnit>, String> {
    public static final PriceLabelFormatter INSTANCE = new PriceLabelFormatter();

    PriceLabelFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Quantity<CurrencyUnit> quantity) {
        Intrinsics.checkParameterIsNotNull(quantity, "quantity");
        return quantity.format(quantity.getUnit(), 0);
    }
}
