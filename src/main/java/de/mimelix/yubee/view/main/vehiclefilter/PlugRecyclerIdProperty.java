/*
 * Kotlin property reference named recyclerId that reads a plug item's text hash; FilterFragment
 * passes it to the plug adapter.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugViewData;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

final class PlugRecyclerIdProperty extends PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new PlugRecyclerIdProperty();

    @Override
    public Object get(final Object receiver) {
        // The receiver must be a FilterPlugViewData, or the cast throws ClassCastException.
        return ((FilterPlugViewData)receiver).getTextHash();
    }

    @Override
    public String getName() {
        return "recyclerId";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FilterPlugViewData.class);
    }

    @Override
    public String getSignature() {
        return "getRecyclerId()J";
    }
}
