/*
 * Kotlin property reference named recyclerId that reads a price category's price hash;
 * FilterFragment passes it to the price adapter.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

final class PriceRecyclerIdProperty extends PropertyReference1 {

    public static final kotlin.reflect.KProperty1 INSTANCE = new PriceRecyclerIdProperty();

    @Override
    public Object get(final Object o) {
        // The argument must be a PriceCategoryViewData, or the cast throws ClassCastException.
        return ((PriceCategoryViewData)o).getPriceHash();
    }

    @Override
    public String getName() {
        return "recyclerId";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PriceCategoryViewData.class);
    }

    @Override
    public String getSignature() {
        return "getRecyclerId()J";
    }
}
