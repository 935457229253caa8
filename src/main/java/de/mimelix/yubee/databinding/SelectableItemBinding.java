/*
 * Abstract base shared by selectable item bindings. It holds the six item views, the VehicleMarker
 * being shown and the VehicleFilterableViewData that decides how the item looks and reacts.
 * Subclasses implement the two setters, which store the values and request a rebind.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.vehicle.VehicleMarker;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ImageView borderView;
    public final ImageView checkedView;
    public final TextView label;
    public final ConstraintLayout container;
    public final ImageView indicator;

    /**
     * The item drawn by this view; it is passed to each selection query during binding.
     */
    protected VehicleMarker item;
    /**
     * Answers visibility, title, icon and selected state for the item, and handles clicks on it.
     */
    protected VehicleFilterableViewData selection;

    protected SelectableItemBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView, ImageView borderView, ImageView checkedView, TextView label,
        ConstraintLayout container, ImageView indicator) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.borderView = borderView;
        this.checkedView = checkedView;
        this.label = label;
        this.container = container;
        this.indicator = indicator;
    }

    /**
     * Implementations are expected to mark the binding dirty so the views follow the new
     * selection.
     */
    public abstract void setSelection(VehicleFilterableViewData selection);

    /**
     * Changes which item the current selection is asked about.
     */
    public abstract void setItem(VehicleMarker item);
}
