/*
 * Rebuilds the whole row list on each setVehicles call. It sorts a copy of the vehicles by
 * classification and walks it, adding a section row whenever the class changes. Collections.sort
 * is stable, so vehicles of one class keep their input order. Each row reports a view type that
 * picks its layout. Vehicle rows bind their view data directly, while section rows bind a title
 * looked up from the classification.
 */
package de.mimelix.yubee.view.main.vehicleselection.list;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.ListItemVehicleSelectionBinding;
import de.mimelix.yubee.databinding.ListItemVehicleSelectionSectionBinding;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.view.common.adapter.BindableItem;
import de.mimelix.yubee.view.common.adapter.ItemList;
import de.mimelix.yubee.view.common.vehiclefilterview.SizeFilterViewInformationMapper;
import de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows of the vehicle list, grouped by size class (within a class, a search's matches keep
 * their own order): a section row (view type 2) opens each class, followed by its vehicles (view
 * type 1). Vehicles of unknown size have no section.
 */
public final class VehicleItemSource extends ItemList {
    static final int VEHICLE = 1;
    static final int SECTION = 2;

    public final void setVehicles(List<VehicleItemViewData> vehicles) {
        // Cleared first, so repeated calls replace the rows instead of appending to them.
        this.items.clear();
        // Starts at null, so the first known class always gets its section row.
        VehicleClassification section = null;
        // The sort works on a copy, leaving the caller's list in its order.
        List<VehicleItemViewData> byClass = new ArrayList<>(vehicles);
        // Enum compareTo orders by declaration order, so where UNKNOWN vehicles land depends on
        // its position in VehicleClassification.
        Collections.sort(byClass, (first, second) -> first.getType().compareTo(second.getType()));
        for (VehicleItemViewData vehicle : byClass) {
            // For classes A, A, B this adds section A, vehicle, vehicle, section B, vehicle;
            // UNKNOWN vehicles get only their own rows.
            if (vehicle.getType() != section && vehicle.getType() != VehicleClassification.UNKNOWN) {
                this.items.add(new SectionItem(vehicle.getType()));
            }
            // Updated for UNKNOWN vehicles too, so the next known class after them still opens a
            // section.
            section = vehicle.getType();
            this.items.add(new VehicleItem(vehicle));
        }
    }

    private static final class VehicleItem implements BindableItem {
        private final VehicleItemViewData vehicle;

        VehicleItem(VehicleItemViewData vehicle) {
            this.vehicle = vehicle;
        }

        @Override
        public void bind(Context context, ViewDataBinding viewDataBinding) {
            ((ListItemVehicleSelectionBinding) viewDataBinding).setVehicleSelectionModel(this.vehicle);
        }

        @Override
        public long getItemId() {
            // The vehicle's own id, so a row keeps its id across rebuilds.
            return this.vehicle.getId();
        }

        @Override
        public int getViewType() {
            return VEHICLE;
        }
    }

    private static final class SectionItem implements BindableItem {
        private final VehicleClassification classification;

        SectionItem(VehicleClassification classification) {
            this.classification = classification;
        }

        @Override
        public void bind(Context context, ViewDataBinding viewDataBinding) {
            // Resolved at bind time through the context, so the title follows the current
            // resources.
            String title = context.getString(new SizeFilterViewInformationMapper().getTitleResId(this.classification));
            ((ListItemVehicleSelectionSectionBinding) viewDataBinding).setViewModel(new SizeCategory(title));
        }

        // Negative, so it never meets the id of a vehicle row of the same list position.
        @Override
        public long getItemId() {
            // Ordinal 0 gives -1 and ordinal 3 gives -4; since sorting puts each class in one run,
            // each section's id is distinct.
            return -1L - this.classification.ordinal();
        }

        @Override
        public int getViewType() {
            return SECTION;
        }
    }
}
