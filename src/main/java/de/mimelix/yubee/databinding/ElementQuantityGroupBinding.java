/*
 * Binds one VehicleRecommendation to four included quantity rows, handing its price, speed, range
 * and battery items to the rows' view models. Setting the recommendation or invalidating sets a
 * dirty bit and asks for a rebind. executeBindings then takes a snapshot of the bits under the
 * lock and pushes values to the rows only when a new recommendation or a full invalidation is
 * pending. It finally flushes each row's own pending bindings. A change reported by a row only
 * sets that row's bit, which keeps hasPendingBindings true until the next pass clears it.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendation;

/**
 * Fills four included quantity rows, holding price, speed, range and battery, from one
 * vehicle recommendation.
 */
public class ElementQuantityGroupBinding extends QuadQuantityBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: slot 0 is the root ConstraintLayout, and slots 1 to 4 are the four
        // element_quantity includes placed directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"element_quantity", "element_quantity", "element_quantity", "element_quantity"},
            new int[]{1, 2, 3, 4},
            new int[]{R.layout.element_quantity, R.layout.element_quantity, R.layout.element_quantity, R.layout.element_quantity});
        // No views outside the includes are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Every bit starts set; the constructor's invalidateAll call replaces this with 0x20, the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public ElementQuantityGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a five-element array indexed by the
        // slots declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ElementQuantityGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields; the included rows report to onFieldChange
        // as local ids 0 to 3.
        super(bindingComponent, root, 4
            , (TripLabelsBinding) bindings[4]
            , (TripLabelsBinding) bindings[1]
            , (TripLabelsBinding) bindings[3]
            , (TripLabelsBinding) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's marker tag on the root is cleared once it has been mapped; setRootTag then
        // stores this binding on the root view.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a full invalidation replaces any
                // single bits already pending.
                mDirtyFlags = 0x20L;
        }
        // Each included row is invalidated too, so one invalidateAll on the group refreshes all
        // four rows.
        this.quantityTwo.invalidateAll();
        this.quantityFour.invalidateAll();
        this.quantityThree.invalidateAll();
        this.quantityOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit of this binding, or pending work in any included row, counts as work
            // still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quantityTwo.hasPendingBindings()) {
            return true;
        }
        if (quantityFour.hasPendingBindings()) {
            return true;
        }
        if (quantityThree.hasPendingBindings()) {
            return true;
        }
        if (quantityOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItemOne((TripLabelsBinding) object, fieldId);
            case 1 :
                return onChangeMenuItemTwo((TripLabelsBinding) object, fieldId);
            case 2 :
                return onChangeMenuItemFour((TripLabelsBinding) object, fieldId);
            case 3 :
                return onChangeMenuItemThree((TripLabelsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemOne(TripLabelsBinding MenuItemOne, int fieldId) {
        // Only field id 0 marks the row dirty; other property changes on the row are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemTwo(TripLabelsBinding MenuItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemFour(TripLabelsBinding MenuItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemThree(TripLabelsBinding MenuItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included row gets the same owner, so LiveData inside the rows is observed for the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        quantityTwo.setLifecycleOwner(lifecycleOwner);
        quantityFour.setLifecycleOwner(lifecycleOwner);
        quantityThree.setLifecycleOwner(lifecycleOwner);
        quantityOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVehicleRecommendation(@Nullable VehicleRecommendation VehicleDetailViewModel) {
        this.mVehicleDetailViewModel = VehicleDetailViewModel;
        synchronized(this) {
            // Bit 0x10 marks the recommendation as changed; together with 0x20 it forms the 0x30
            // mask used in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        // Property id 41 is raised so observers of this binding learn that its variable changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vehicleDetailViewModel.battery
        ListItemData vehicleDetailViewModelBattery = null;
        // vehicleDetailViewModel != null
        boolean vehicleDetailViewModelJavaLangObjectNull = false;
        // vehicleDetailViewModel
        VehicleRecommendation vehicleDetailViewModel = mVehicleDetailViewModel;
        // vehicleDetailViewModel.range
        ListItemData vehicleDetailViewModelRange = null;
        // vehicleDetailViewModel.price
        ListItemData vehicleDetailViewModelPrice = null;
        // vehicleDetailViewModel.speed
        ListItemData vehicleDetailViewModelSpeed = null;

        // This runs on a new recommendation (0x10) or a full invalidation (0x20). A change
        // reported only by a row (bits 0x1 to 0x8) skips re-reading the model.
        if ((dirtyFlags & 0x30L) != 0) {

            vehicleDetailViewModelJavaLangObjectNull = (vehicleDetailViewModel) != (null);
            // With a null recommendation all four items stay null. Example: after
            // setVehicleRecommendation(null) the bits are 0x10, the branch runs, and every row's
            // setViewModel receives null.
            if (vehicleDetailViewModelJavaLangObjectNull) {


                vehicleDetailViewModelRange = vehicleDetailViewModel.getRange();
                vehicleDetailViewModelPrice = vehicleDetailViewModel.getPrice();
                vehicleDetailViewModelSpeed = vehicleDetailViewModel.getSpeed();
                vehicleDetailViewModelBattery = vehicleDetailViewModel.getBattery();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The mapping is fixed: one shows price, two speed, three range and four battery.
            this.quantityOne.setViewModel(vehicleDetailViewModelPrice);
            this.quantityTwo.setViewModel(vehicleDetailViewModelSpeed);
            this.quantityThree.setViewModel(vehicleDetailViewModelRange);
            this.quantityFour.setViewModel(vehicleDetailViewModelBattery);
        }
        // The included rows are flushed after their view models are set, so the values pushed
        // above take effect in this same pass.
        executeBindingsOn(quantityTwo);
        executeBindingsOn(quantityFour);
        executeBindingsOn(quantityThree);
        executeBindingsOn(quantityOne);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
