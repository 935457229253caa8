/*
 * Binds a VehicleDetailTileViewModel to an included vehicle detail layout by reading the view
 * model's LiveData of VehicleDetailLabels and passing its current value to the included binding's
 * setItem. The LiveData is registered in local slot 0, so a change to it sets bit 0x1 and triggers
 * a new pass; setting the view model sets 0x2 and a full invalidation 0x4. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the included binding.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.VehicleDetailTileViewModel;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.labels.VehicleDetailLabels;

public class VehicleDetailTileBindingImpl extends VehicleDetailTileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root at slot 0 and the element_vehicle_detail layout, included
        // under the root, at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"element_vehicle_detail"}, 
            new int[] {1}, 
            new int[] {R.layout.element_vehicle_detail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final VehicleDetailTileBinding vehicleDetailBinding;
    @NonNull
    private final ConstraintLayout rootLayout;

    public VehicleDetailTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VehicleDetailTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the count of observed local fields, used by the LiveData registered
        // in slot 0.
        super(bindingComponent, root, 1
            );
        this.vehicleDetailBinding = (VehicleDetailTileBinding) bindings[1];
        setContainedBinding(this.vehicleDetailBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws its content.
        vehicleDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (vehicleDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VehicleDetailTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        vehicleDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData from viewModel.getData(); any other slot falls through
                // to false.
                return onChangeViewModelData((LiveData<VehicleDetailLabels>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<VehicleDetailLabels> ViewModelData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets bit 0x1 and returns true so that
        // a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleDetailTileViewModel viewModel = mViewModel;
        LiveData<VehicleDetailLabels> viewModelData = null;
        VehicleDetailLabels viewModelDataGetValue = null;

        // 0x7 covers all three bits, so a data change, a new view model or a full invalidation
        // each re-read the LiveData; for example after setViewModel the flags are 0x2 and 0x2 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Called even when viewModelData is null, so moving to a null view model or to one
                // without data drops the previous registration instead of keeping it.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a LiveData holding no value passes null to setItem.
            this.vehicleDetailBinding.setItem(viewModelDataGetValue);
        }
        // Runs the included binding's pending bindings in this same pass, after its item was set.
        executeBindingsOn(vehicleDetailBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
