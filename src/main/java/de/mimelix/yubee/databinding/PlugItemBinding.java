/*
 * Declares the abstract binding for a vehicle detail plug list item: a label text and an icon
 * view, with a PlugTypeDisplay model that a subclass sets through setPlugModel.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay;

public abstract class PlugItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconView;

    // view models
    protected PlugTypeDisplay plugModel;

    // region Binding

    protected PlugItemBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView;
    }

    @NonNull
    public static PlugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers only supply the inflater and
        // the parent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlugItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_vehicle_detail_plug. Passing a root with attachToRoot false applies
        // that root's layout parameters without adding the view to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_vehicle_detail_plug, root, attachToRoot, bindingComponent);
    }

    // endregion

    // region View Model Setter

    public abstract void setPlugModel(@Nullable PlugTypeDisplay plugModel);

    // endregion
}
