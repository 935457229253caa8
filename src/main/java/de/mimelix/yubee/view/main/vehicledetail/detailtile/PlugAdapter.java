/*
 * A recycler adapter for plug types, configured entirely by the three functions passed to
 * ViewModelRecyclerAdapter. The first inflates a PlugItemBinding, the second takes each item's
 * stable id from the plug's view id, and the third binds an item by setting it as the binding's
 * plug model. The context is only null-checked and is not stored.
 */
package de.mimelix.yubee.view.main.vehicledetail.detailtile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.PlugItemBinding;
import de.mimelix.yubee.view.common.ViewModelRecyclerAdapter;
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The plug types of a vehicle as a row of icons with their names, one item per plug type.
 */
public final class PlugAdapter extends ViewModelRecyclerAdapter<PlugTypeDisplay> {

    public PlugAdapter(Context context) {
        super(new Function3<LayoutInflater, ViewGroup, Boolean, ViewDataBinding>() {
            @Override
            public ViewDataBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
                // The attach flag from the adapter is passed straight through to inflate.
                return PlugItemBinding.inflate(inflater, parent, attachToParent);
            }
        }, new Function1<PlugTypeDisplay, Long>() {
            @Override
            public Long invoke(PlugTypeDisplay plug) {
                // The item id comes from getViewId, so plugs that share a view id also share an
                // item id.
                return plug.getViewId();
            }
        }, new Function2<PlugTypeDisplay, ViewDataBinding, Unit>() {
            @Override
            public Unit invoke(PlugTypeDisplay plug, ViewDataBinding binding) {
                ((PlugItemBinding) binding).setPlugModel(plug);
                // The binding is cast to PlugItemBinding, which holds because the first function
                // always inflates that type.
                return Unit.INSTANCE;
            }
        });
        // The check comes after super because Java requires the super call first; the context is
        // not used further.
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
