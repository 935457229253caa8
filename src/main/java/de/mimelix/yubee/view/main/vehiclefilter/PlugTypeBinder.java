/*
 * Two-argument function that sets one FilterPlugViewData as the view model of a plug list item's
 * binding.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.ListItemFilterPlugTypeBinding;
import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlugTypeBinder extends Lambda<Unit> implements Function2<FilterPlugViewData, ViewDataBinding, Unit> {
    public static final PlugTypeBinder INSTANCE = new PlugTypeBinder();

    PlugTypeBinder() {
        // 2 is the arity reported to the Kotlin Lambda base class.
        super(2);
    }

    public final void bind(final FilterPlugViewData plugViewData,
            final ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(plugViewData, "plugViewData");
        // The binding must be a ListItemFilterPlugTypeBinding, such as one created by
        // PlugTypeInflater; any other binding fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        ((ListItemFilterPlugTypeBinding) viewDataBinding).setViewModel(plugViewData);
    }

    @Override
    public Unit invoke(FilterPlugViewData o, ViewDataBinding o2) {
        bind(o, o2);
        // Returning Unit lets the call satisfy Function2's return type.
        return Unit.INSTANCE;
    }
}
