/*
 * Two-argument function that sets one PriceCategoryViewData as the price model of a price list
 * item's binding.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.ListItemFilterPriceBinding;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PriceBinder extends Lambda<Unit> implements Function2<PriceCategoryViewData, ViewDataBinding, Unit> {
    public static final PriceBinder INSTANCE = new PriceBinder();

    PriceBinder() {
        // 2 is the arity reported to the Kotlin Lambda base class.
        super(2);
    }

    public final void bind(final PriceCategoryViewData priceCategoryViewData,
                     final ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(priceCategoryViewData, "priceCategoryViewData");
        // The binding must be a ListItemFilterPriceBinding, such as one created by PriceInflater;
        // any other binding fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        ((ListItemFilterPriceBinding) viewDataBinding).setPriceModel(priceCategoryViewData);
    }

    @Override
    public Unit invoke(PriceCategoryViewData o, ViewDataBinding o2) {
        bind(o, o2);
        // Returning Unit lets the call satisfy Function2's return type.
        return Unit.INSTANCE;
    }
}
