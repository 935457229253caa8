/*
 * Lets callers replace the showroom's vehicles: the rows are rebuilt in the shared
 * VehicleItemSource, and then the adapter redraws every row.
 */
package de.mimelix.yubee.view.main.vehicleselection.list;

import android.content.Context;

import de.mimelix.yubee.view.common.adapter.DataBindingAdapter;
import de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData;

import java.util.List;

/**
 * The showroom list: the vehicles grouped by size class.
 */
public final class VehicleListAdapter extends DataBindingAdapter {
    /**
     * The same object the superclass receives, kept with its own type so that setVehicles can be
     * called on it.
     */
    private final VehicleItemSource dataSource;

    public VehicleListAdapter(Context context, VehicleItemSource itemSource, VehicleBindingFactory bindingFactory) {
        super(context, itemSource, bindingFactory);
        this.dataSource = itemSource;
    }

    public final void updateVehicles(List<VehicleItemViewData> vehicles) {
        this.dataSource.setVehicles(vehicles);
        // Called after the rows are rebuilt, so every visible row binds again from the new list.
        notifyDataSetChanged();
    }
}
