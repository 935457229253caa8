package de.mimelix.yubee.view.main.vehiclefilter;

import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

/**
 * Property reference reading a price item's recyclerId, used by the adapter as item id.
 */
final class PriceRecyclerIdProperty extends PropertyReference1 {

    public static final j.b0.e_2 INSTANCE = new PriceRecyclerIdProperty();

    @Override
    public Object get(final Object o) {
        // Any receiver that is not a PriceCategoryViewData throws ClassCastException.
        return ((PriceCategoryViewData)o).getRecyclerId();
    }

    @Override
    public String h() {
        return "recyclerId";
    }

    @Override
    public j.b0.c_2 i() {
        return Reflection.b(PriceCategoryViewData.class);
    }

    @Override
    public String k() {
        return "getRecyclerId()J";
    }
}
