/*
 * Maps the two view types of the vehicle list to their row layouts, so each row gets the binding
 * class that its item's bind method casts to.
 */
package de.mimelix.yubee.view.main.vehicleselection.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.ListItemVehicleSelectionBinding;
import de.mimelix.yubee.databinding.ListItemVehicleSelectionSectionBinding;
import de.mimelix.yubee.view.common.adapter.BindingException;
import de.mimelix.yubee.view.common.adapter.BindingFactory;

/**
 * Creates the row bindings for the view types of VehicleItemSource.
 */
public final class VehicleBindingFactory implements BindingFactory {
    @Override
    public ViewDataBinding createBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        if (viewType == VehicleItemSource.VEHICLE) {
            // Inflated with attachToParent false, so the row is not added to parent here.
            return ListItemVehicleSelectionBinding.inflate(inflater, parent, false);
        } else if (viewType == VehicleItemSource.SECTION) {
            return ListItemVehicleSelectionSectionBinding.inflate(inflater, parent, false);
        }
        // Any view type other than VEHICLE or SECTION ends here.
        throw new BindingException();
    }
}
