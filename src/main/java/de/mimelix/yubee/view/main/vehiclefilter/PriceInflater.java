/*
 * Function reference to ListItemFilterPriceBinding.inflate, passed as the first argument of the
 * price adapter in FilterFragment; invoke unpacks three untyped arguments and delegates to
 * inflate.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.mimelix.yubee.databinding.ListItemFilterPriceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class PriceInflater extends FunctionReference implements Function3 {
    public static final PriceInflater INSTANCE = new PriceInflater();

    PriceInflater() {
        // 3 is the arity passed to the FunctionReference base.
        super(3);
    }

    @Override
    public ListItemFilterPriceBinding invoke(Object o, Object o1, Object o2) {
        // The arguments must be a LayoutInflater, a ViewGroup and a Boolean, in that order; a null
        // third argument fails with NullPointerException when unboxed to boolean.
        return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }

    public final ListItemFilterPriceBinding inflate(
            LayoutInflater p1, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is checked for null; parent and attachToParent go straight to the
        // binding's own inflate.
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ListItemFilterPriceBinding
                .inflate(p1, parent, attachToParent);
    }

    /**
     * getName, getOwner and getSignature report the referenced function's name, owner class and JVM signature.
     */
    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ListItemFilterPriceBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/mimelix/yubee/databinding/ListItemFilterPriceBinding;";
    }
}
