/*
 * Binds the vehicle filter screen to a VehicleFilterViewModel. Five LiveData sources feed the
 * apply button and four included filter layouts, the header bar feeds a fifth include, and a click
 * on the apply button calls clearState. Each observed source has a local field slot n whose change
 * sets bit 1 << n in mDirtyFlags, with 0x1000 for a new view model and 0x2000 for a full rebind.
 * executeBindings takes and clears the flags under the lock, rereads only the values whose bits
 * are set together with those two, pushes them to their targets, and then runs each included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the seven included
 * bindings in the same order.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;
import de.mimelix.yubee.view.main.vehiclefilter.FilterButtonViewData;
import de.mimelix.yubee.view.main.vehiclefilter.VehicleFilterViewModel;
import de.mimelix.yubee.view.main.vehiclefilter.manufacturer.ManufacturerLinkViewData;
import de.mimelix.yubee.view.main.vehiclefilter.range.RangeViewData;
import de.mimelix.yubee.view.main.vehiclefilter.speed.SpeedViewData;

public class VehicleFilterBinding extends FragmentFilterBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mOnClickCallback;
    // One bit per observed field, plus 0x1000 for the view model and 0x2000 for a full rebind.
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;
    private final ConstraintLayout mFiltersLayout;
    /**
     * This is the same object as the inherited availabilityFilter, so forwarding calls through
     * this field covers that include.
     */
    private final FilterRecommendationBinding2 powerFilter;

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot n sets bit 1 << n. Slots 0, 2, 3, 8 and 11 are LiveData registered in
        // executeBindings; the rest are included bindings. Any other index reports no change.
        switch (i) {
            case 0:
                return onChangeHeaderData((LiveData) obj, fieldId);
            case 1:
                return onChangeManufacturerFilter((VehicleFilterBinding3) obj, fieldId);
            case 2:
                return onChangeClassificationData((LiveData) obj, fieldId);
            case 3:
                return onChangePriceData((LiveData) obj, fieldId);
            case 4:
                return onChangePlugFilter((FilterBindingBase) obj, fieldId);
            case 5:
                return onChangePriceFilter((FilterPlugBaseBinding) obj, fieldId);
            case 6:
                return onChangeClassificationFilter((FilterRecommendationBinding2) obj, fieldId);
            case 7:
                return onChangeSliderFilter((PriceFilterBaseBinding) obj, fieldId);
            case 8:
                return onChangeSliderData((LiveData) obj, fieldId);
            case 9:
                return onChangeSecondSliderFilter((FilterBindingBase) obj, fieldId);
            case 10:
                return onChangeItemState((ActionItemBaseBinding) obj, fieldId);
            case 11:
                return onChangeSearchData((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    static {
        // There are 13 slots: the root in slot 0 holds the header include in slot 3, and the
        // filters container in slot 1 holds six includes in slots 4 to 9.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"element_header_black"}, new int[]{3}, new int[]{R.layout.element_header_black});
        sIncludes.setIncludes(1, new String[]{"element_filter_manufacturer", "element_filter_vehicleclassification", "element_filter_price", "element_filter_slider", "element_filter_slider", "element_filter_plug"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.element_filter_manufacturer, R.layout.element_filter_vehicleclassification, R.layout.element_filter_price, R.layout.element_filter_slider, R.layout.element_filter_slider, R.layout.element_filter_plug});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-only views take slots 10 to 12, after the two containers, the apply button in slot 2
        // and the includes.
        sparseIntArray.put(R.id.filterItemsScrollView, 10);
        sViewsWithIds.put(R.id.recyclerBottomPlaceholder, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    public VehicleFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private VehicleFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 12 is the count of observed local fields, matching slot indices 0 to 11 in
        // onFieldChange.
        super(dataBindingComponent, view, 12, (FilledButton) bindings[2], (ActionItemBaseBinding) bindings[3], (ScrollView) bindings[10], (VehicleFilterBinding3) bindings[4], (FilterPlugBaseBinding) bindings[9], (PriceFilterBaseBinding) bindings[6], (FilterBindingBase) bindings[7], (View) bindings[11], (FilterBindingBase) bindings[8], (FilterRecommendationBinding2) bindings[5], (View) bindings[12]);
        // -1 marks all bits dirty until invalidateAll below sets only the full-rebind bit.
        this.mDirtyFlags = -1;
        this.powerFilter = this.availabilityFilter;
        this.applyButton.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ConstraintLayout filtersLayout = (ConstraintLayout) bindings[1];
        this.mFiltersLayout = filtersLayout;
        filtersLayout.setTag((Object) null);
        setRootTag(view);
        this.mOnClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 alone passes every mask in executeBindings, since each mask includes the
            // full-rebind bit. So all values are reread and the apply button listener is attached.
            this.mDirtyFlags = 8192;
        }
        // Each of the seven includes is invalidated as well, so the full rebind reaches them
        // through executeBindingsOn.
        this.priceFilter.invalidateAll();
        this.rangeFilter.invalidateAll();
        this.chargingFilter.invalidateAll();
        this.connectorFilter.invalidateAll();
        this.speedFilter.invalidateAll();
        this.powerFilter.invalidateAll();
        this.typeFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock and the includes after it; the first pending
            // one returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.priceFilter.hasPendingBindings()) {
            return true;
        }
        if (this.rangeFilter.hasPendingBindings()) {
            return true;
        }
        if (this.chargingFilter.hasPendingBindings()) {
            return true;
        }
        if (this.connectorFilter.hasPendingBindings()) {
            return true;
        }
        if (this.speedFilter.hasPendingBindings()) {
            return true;
        }
        if (this.powerFilter.hasPendingBindings()) {
            return true;
        }
        if (this.typeFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderData(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // fieldId 0 on slot 0, the filter button LiveData, sets bit 1; other field ids are
            // ignored.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeManufacturerFilter(VehicleFilterBinding3 vehicleFilterBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 marks the manufacturer include as changed; the next pass reaches it through
            // executeBindingsOn.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeClassificationData(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 belongs to slot 2, the speed LiveData, and gates mask 12292 and the push to
            // chargingFilter.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePriceData(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 belongs to slot 3, the vehicle class categories LiveData registered in
            // executeBindings, and gates mask 12296 and the push to powerFilter.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangePlugFilter(FilterBindingBase filterBindingBase, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangePriceFilter(FilterPlugBaseBinding filterPlugBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeClassificationFilter(FilterRecommendationBinding2 filterRecommendationBinding2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeSliderFilter(PriceFilterBaseBinding priceFilterBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeSliderData(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 256 belongs to slot 8, the range LiveData; mask 12544 rereads it and hands it to
            // speedFilter.
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeSecondSliderFilter(FilterBindingBase filterBindingBase, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeItemState(ActionItemBaseBinding actionItemBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeSearchData(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2048 belongs to slot 11, the manufacturer link LiveData; mask 14336 rereads it
            // for rangeFilter.
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as the screen.
        this.priceFilter.setLifecycleOwner(lifecycleOwner);
        this.rangeFilter.setLifecycleOwner(lifecycleOwner);
        this.chargingFilter.setLifecycleOwner(lifecycleOwner);
        this.connectorFilter.setLifecycleOwner(lifecycleOwner);
        this.speedFilter.setLifecycleOwner(lifecycleOwner);
        this.powerFilter.setLifecycleOwner(lifecycleOwner);
        this.typeFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(VehicleFilterViewModel vehicleFilterViewModel) {
        this.viewModel = vehicleFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        // Property id 42 is announced before the rebind is scheduled; bit 4096 is what
        // executeBindings tests.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ButtonStyle buttonStyle;
        VehicleFilterableViewData vehicleFilterableViewData;
        ActionBanner actionBanner;
        SpeedViewData speedViewData;
        RangeViewData rangeViewData;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing under the lock keeps any flag set during this pass for the next one.
            this.mDirtyFlags = 0;
        }
        VehicleFilterViewModel vehicleFilterViewModel = this.viewModel;
        String buttonText = null;
        ManufacturerLinkViewData manufacturerLinkViewData = null;
        // 14605 is the union of the LiveData bits 1, 4, 8, 256 and 2048 with 4096 and 8192. For
        // example, a speed update gives j = 4, so this block runs, but only the 12292 branch reads
        // a value.
        if ((14605 & j) != 0) {
            if ((12289 & j) != 0) {
                // updateLiveDataRegistration points slot 0 at the current LiveData, or clears it
                // when there is no view model.
                LiveData<FilterButtonViewData> filterButton = vehicleFilterViewModel != null ? vehicleFilterViewModel.getFilterButton() : null;
                updateLiveDataRegistration(0, filterButton);
                FilterButtonViewData filterButtonViewData = filterButton != null ? filterButton.getValue() : null;
                if (filterButtonViewData != null) {
                    // buttonText keeps its initial null unless button data exists, while the style
                    // is set to null explicitly.
                    buttonStyle = filterButtonViewData.getState();
                    buttonText = filterButtonViewData.getText();
                } else {
                    buttonStyle = null;
                }
            } else {
                buttonStyle = null;
            }
            if ((12292 & j) != 0) {
                LiveData<SpeedViewData> speed = vehicleFilterViewModel != null ? vehicleFilterViewModel.getSpeed() : null;
                updateLiveDataRegistration(2, speed);
                if (speed != null) {
                    speedViewData = speed.getValue();
                } else {
                    speedViewData = null;
                }
            } else {
                speedViewData = null;
            }
            if ((12296 & j) != 0) {
                LiveData<VehicleFilterableViewData> vehicleClassCategories = vehicleFilterViewModel != null ? vehicleFilterViewModel.getVehicleClassCategories() : null;
                updateLiveDataRegistration(3, vehicleClassCategories);
                if (vehicleClassCategories != null) {
                    vehicleFilterableViewData = vehicleClassCategories.getValue();
                } else {
                    vehicleFilterableViewData = null;
                }
            } else {
                vehicleFilterableViewData = null;
            }
            if ((12544 & j) != 0) {
                LiveData<RangeViewData> range = vehicleFilterViewModel != null ? vehicleFilterViewModel.getRange() : null;
                updateLiveDataRegistration(8, range);
                if (range != null) {
                    rangeViewData = range.getValue();
                } else {
                    rangeViewData = null;
                }
            } else {
                rangeViewData = null;
            }
            // This is true only when the view model or full-rebind bit is set and a view model
            // exists. The header bar is read directly rather than observed, so it refreshes only
            // on those two events.
            if (((12288 & j) == 0 || vehicleFilterViewModel == null) ? false : true) {
                actionBanner = vehicleFilterViewModel.getHeaderBar();
            } else {
                actionBanner = null;
            }
            // manufacturerLinkViewData keeps its initial null when the LiveData or its value is
            // missing.
            if ((j & 14336) != 0) {
                LiveData<ManufacturerLinkViewData> manufacturerLink = vehicleFilterViewModel != null ? vehicleFilterViewModel.getManufacturerLink() : null;
                updateLiveDataRegistration(11, manufacturerLink);
                if (manufacturerLink != null) {
                    manufacturerLinkViewData = manufacturerLink.getValue();
                }
            }
        } else {
            buttonStyle = null;
            speedViewData = null;
            vehicleFilterableViewData = null;
            rangeViewData = null;
            actionBanner = null;
        }
        // The listener is final, so attaching it on full rebinds is enough.
        if ((j & 8192) != 0) {
            this.applyButton.setOnClickListener(this.mOnClickCallback);
        }
        // Style and text are pushed together, and both are null when no button data exists.
        if ((12289 & j) != 0) {
            this.applyButton.setState(buttonStyle);
            this.applyButton.setText(buttonText);
        }
        if ((j & 12288) != 0) {
            // Mask 12288 matches the header bar read above, which has no LiveData bit of its own.
            this.priceFilter.setActionModel(actionBanner);
        }
        if ((j & 14336) != 0) {
            this.rangeFilter.setFilter(manufacturerLinkViewData);
        }
        if ((12544 & j) != 0) {
            this.speedFilter.setViewModel(rangeViewData);
        }
        if ((12292 & j) != 0) {
            this.chargingFilter.setViewModel(speedViewData);
        }
        if ((j & 12296) != 0) {
            this.powerFilter.setFilterData(vehicleFilterableViewData);
        }
        // Each include's pending bindings run now so they update in the same pass; powerFilter
        // here is the availabilityFilter include.
        ViewDataBinding.executeBindingsOn(this.priceFilter);
        ViewDataBinding.executeBindingsOn(this.rangeFilter);
        ViewDataBinding.executeBindingsOn(this.chargingFilter);
        ViewDataBinding.executeBindingsOn(this.connectorFilter);
        ViewDataBinding.executeBindingsOn(this.speedFilter);
        ViewDataBinding.executeBindingsOn(this.powerFilter);
        ViewDataBinding.executeBindingsOn(this.typeFilter);
    }

    @Override
    public final void onItemClicked(int i, View view) {
        VehicleFilterViewModel vehicleFilterViewModel = this.viewModel;
        if (vehicleFilterViewModel != null) {
            // A click on the apply button clears the view model state; with no view model it does
            // nothing.
            vehicleFilterViewModel.clearState();
        }
    }
    /**
     * No variable is accepted by id; callers use setViewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
