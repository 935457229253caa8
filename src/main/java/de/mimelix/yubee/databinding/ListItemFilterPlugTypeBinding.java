/*
 * Abstract binding for one row of the list_item_filter_plug_type layout: it exposes the divider,
 * label, container, icon and check views and declares setViewModel for the row's
 * FilterPlugViewData. Rows are created through inflate, which goes through
 * ViewDataBinding.inflateInternal with that layout.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugViewData;

public abstract class ListItemFilterPlugTypeBinding extends ViewDataBinding {
    public final View divider;
    public final TextView label;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView check;

    /**
     * Holds the row's data once a concrete subclass stores it through setViewModel; null before
     * that.
     */
    protected FilterPlugViewData viewModel;

    protected ListItemFilterPlugTypeBinding(Object bindingComponent, View root, int localFieldCount,
        View divider, TextView label, ConstraintLayout container, ImageView icon, ImageView check) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.label = label;
        this.container = container;
        this.icon = icon;
        this.check = check;
    }

    public static ListItemFilterPlugTypeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFilterPlugTypeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes list_item_filter_plug_type inflates to this binding type.
        return (ListItemFilterPlugTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_plug_type, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(FilterPlugViewData viewModel);
}
