/*
 * Binds a filter section of four included layouts to a VehicleFilterableViewData. The first three
 * views get the LARGE, MEDIUM and SMALL vehicle ranges as items and the current view model as
 * their selection, and the fourth gets the range label as its title. dirtyFlags tracks changes in
 * the four included bindings, setting of the view model and full rebinds. executeBindings applies
 * the fixed items and title only on a full rebind and the selections whenever the model changes,
 * then runs each included binding's own bindings. Lifecycle owner, invalidation and pending checks
 * are passed on to all four.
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

import de.mimelix.beelectric.R;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;

public class VehicleFilterBindingImpl2 extends CarSwitchesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // All four includes sit under the root layout at index 0 and fill slots 1 to 4: one filter
        // title layout and three square button layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"element_filter_title", "element_filter_square_button_with_icon", "element_filter_square_button_with_icon", "element_filter_square_button_with_icon"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.element_filter_title, R.layout.element_filter_square_button_with_icon, R.layout.element_filter_square_button_with_icon, R.layout.element_filter_square_button_with_icon});
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Bits: 0x1 to 0x8 stand for the included bindings in local fields 0 to 3, 0x10 for the view
     * model being set, and 0x20 for a full rebind.
     */
    private long dirtyFlags = -1;

    public VehicleFilterBindingImpl2(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VehicleFilterBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four included bindings reported through
        // onFieldChange.
        super(bindingComponent, root, 4, (SelectableItemBinding) bindings[4], (SelectableItemBinding) bindings[3],
              (SelectableItemBinding) bindings[2], (HeaderBinding) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every included binding is invalidated as well.
            dirtyFlags = 32;
        }
        fourthView.invalidateAll();
        thirdView.invalidateAll();
        secondView.invalidateAll();
        firstView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any included binding counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fourthView.hasPendingBindings()) {
            return true;
        }
        if (thirdView.hasPendingBindings()) {
            return true;
        }
        if (secondView.hasPendingBindings()) {
            return true;
        }
        if (firstView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each included binding maps to one bit. A change to its field id 0 marks that bit, and
        // other field ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFilterTitle((SelectableItemBinding) object, fieldId);
            case 1:
                return onChangeSquareButtonOne((SelectableItemBinding) object, fieldId);
            case 2:
                return onChangeSquareButtonTwo((SelectableItemBinding) object, fieldId);
            case 3:
                return onChangeFilterHeading((HeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterTitle(SelectableItemBinding FilterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSquareButtonOne(SelectableItemBinding SquareButtonOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSquareButtonTwo(SelectableItemBinding SquareButtonTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterHeading(HeaderBinding FilterHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fourthView.setLifecycleOwner(lifecycleOwner);
        thirdView.setLifecycleOwner(lifecycleOwner);
        secondView.setLifecycleOwner(lifecycleOwner);
        firstView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable VehicleFilterableViewData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleFilterableViewData viewModel = this.mViewModel;
        java.lang.String viewVehicleFilterRecommendationRangeLabelVal = null;

        // The items and the title never change, so they are set only on a full rebind; the label
        // string is resolved from the root view's resources.
        if ((dirtyFlags & 0x20L) != 0) {
            firstView.setItem(VehicleRange.LARGE);
            secondView.setItem(VehicleRange.MEDIUM);
            thirdView.setItem(VehicleRange.SMALL);
            viewVehicleFilterRecommendationRangeLabelVal = getRoot().getResources().getString(R.string.vehicle_filter_recommendation_range_label);
            fourthView.setTitle(viewVehicleFilterRecommendationRangeLabelVal);
        }
        // Mask 0x30 covers the model bit and the full-rebind bit. For example, setViewModel leaves
        // 0x10: 0x10 & 0x20 is zero, so the items stay, and 0x10 & 0x30 is nonzero, so all three
        // selections get the new model.
        if ((dirtyFlags & 0x30L) != 0) {
            firstView.setSelection(viewModel);
            secondView.setSelection(viewModel);
            thirdView.setSelection(viewModel);
        }

        // Running the included bindings here applies what was just set in this same pass. A change
        // reported only by an included binding (bits 0x1 to 0x8) reaches only this step.
        ViewDataBinding.executeBindingsOn(fourthView);
        ViewDataBinding.executeBindingsOn(thirdView);
        ViewDataBinding.executeBindingsOn(secondView);
        ViewDataBinding.executeBindingsOn(firstView);
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
