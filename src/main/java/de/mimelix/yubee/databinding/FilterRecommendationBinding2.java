/*
 * Abstract data-binding base that owns four nested bindings (three selectable items and one
 * header) plus protected mNote and mViewModel fields. A concrete subclass implements setFilterData
 * and setSelectedCount.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;

public abstract class FilterRecommendationBinding2 extends ViewDataBinding {

    public final SelectableItemBinding mItemRange;
    public final SelectableItemBinding mItemVehicleClass;
    public final SelectableItemBinding mItemIndicator;
    public final HeaderBinding mItemButton;
    protected Integer mNote;
    protected VehicleFilterableViewData mViewModel;

    protected FilterRecommendationBinding2(Object _bindingComponent, View _root, int _localFieldCount, SelectableItemBinding CarSwitches, SelectableItemBinding FilterRecommendation, SelectableItemBinding VehicleFilterableview, HeaderBinding FilterHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mItemRange = CarSwitches;
        // setContainedBinding makes each nested binding part of this one, so its rebinds are
        // driven from this binding's pass rather than scheduled on their own.
        setContainedBinding(CarSwitches);
        this.mItemVehicleClass = FilterRecommendation;
        setContainedBinding(FilterRecommendation);
        this.mItemIndicator = VehicleFilterableview;
        setContainedBinding(VehicleFilterableview);
        this.mItemButton = FilterHeader;
        setContainedBinding(FilterHeader);
    }

    public abstract void setFilterData(VehicleFilterableViewData VehicleFilterableviewViewData);

    public abstract void setSelectedCount(Integer num);
}
