/*
 * Abstract data binding base for one vehicle list item: it keeps name and price text views, a
 * RoundedImageView thumbnail and two included TextItemBinding rows, declares
 * setVehicleSelectionModel for a VehicleItemViewData, and inflates
 * R.layout.list_item_vehicle_selection into an optional parent.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehicleselection.imageview.RoundedImageView;

public abstract class ListItemVehicleSelectionBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView priceText;
    public final RoundedImageView thumbnail;
    public final TextItemBinding rangeItem;
    public final TextItemBinding typeItem;
    protected de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData mVehicleSelectionModel;

    protected ListItemVehicleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView priceText, RoundedImageView thumbnail, ImageView thumbnailBorder, TextItemBinding rangeItem, TextItemBinding typeItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.thumbnail = thumbnail;
        this.rangeItem = rangeItem;
        // rangeItem and typeItem are both TextItemBinding; each is registered as contained so its
        // pending bindings run with this one's.
        setContainedBinding(this.rangeItem);
        this.typeItem = typeItem;
        setContainedBinding(this.typeItem);
    }

    public abstract void setVehicleSelectionModel(de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData vehicleSelectionModel);

    public static ListItemVehicleSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemVehicleSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the item is not
        // added to it; with true it is added at once.
        return (ListItemVehicleSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_vehicle_selection, root, attachToRoot, component);
    }
}
