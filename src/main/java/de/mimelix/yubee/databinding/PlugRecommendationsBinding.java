/*
 * Binds one vehicle recommendation into a block with two element_quantity includes, a plug label
 * and a plug RecyclerView. setViewModel stores the recommendation in the inherited viewModel field
 * and sets bit 0x4. executeBindings then hands the consumption to firstQuantity and the costs to
 * secondQuantity, and runs both includes' pending bindings. onFieldChange treats local fields 0
 * and 1 as the two includes and sets bits 0x1 and 0x2 for them.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendation;

public class PlugRecommendationsBinding extends RecommendationsVehicleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are five slots: 0 is the container, 1 and 2 are the two element_quantity includes
        // under it, and 3 and 4 are the plug label and recycler, found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[] { "element_quantity", "element_quantity" },
            new int[] { 1, 2 }, new int[] { R.layout.element_quantity, R.layout.element_quantity });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.labelPlugs, 3);
        VIEWS_WITH_IDS.put(R.id.plugRecyclerRecommendations, 4);
    }

    // pending change bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public PlugRecommendationsBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                INCLUDES, VIEWS_WITH_IDS));
    }
    private PlugRecommendationsBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // A local field count of 2 matches the two include slots that onFieldChange handles. The
        // RecyclerView is passed up, but no data is bound to it in this class.
        super(bindingComponent, root, 2
                , (TripLabelsBinding) bindings[1]
                , (TripLabelsBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // The container's binding tag is cleared, and setRootTag then marks the root as owned by
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the -1 field default with the invalidate bit 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The assignment drops any other bits, but 0x8 alone satisfies mask 0xc, so the
                // next pass still sets both includes' view models. Both includes are invalidated
                // as well.
                mDirtyFlags = 0x8L;
        }
        firstQuantity.invalidateAll();
        secondQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts.
        if (firstQuantity.hasPendingBindings()) {
            return true;
        }
        if (secondQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstQuantity((TripLabelsBinding) object, fieldId);
            case 1 :
                return onChangeSecondQuantity((TripLabelsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstQuantity(TripLabelsBinding FirstQuantity, int fieldId) {
        // Field id 0 is a change of the include as a whole. Its bit 0x1 lies outside mask 0xc, so
        // the next pass does not reassign view models, but it still runs executeBindingsOn for
        // both includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondQuantity(TripLabelsBinding SecondQuantity, int fieldId) {
        // Bit 0x2 likewise lies outside mask 0xc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        firstQuantity.setLifecycleOwner(lifecycleOwner);
        secondQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable VehicleRecommendation VehicleRecommendation) {
        this.viewModel = VehicleRecommendation;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so on the next pass a new recommendation, or null, is pushed
            // to both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes made during the bind schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VehicleRecommendation viewModel = this.viewModel;
        ListItemData viewModelGetConsumption = null;
        ListItemData viewModelGetCosts = null;
        // Mask 0xc is the viewModel bit 0x4 plus the invalidate bit 0x8. Example: a child change
        // alone gives 0x1, and 0x1 & 0xc = 0, so neither getter is called.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) { 
                viewModelGetCosts = viewModel.getCosts();
                viewModelGetConsumption = viewModel.getConsumption();
            }
        }
        
        if ((dirtyFlags & 0xcL) != 0) {
            // The consumption goes to the first include and the costs to the second. Without a
            // recommendation, both receive null.
            firstQuantity.setViewModel(viewModelGetConsumption);
            secondQuantity.setViewModel(viewModelGetCosts);
        }
        
        // Both children run even when no bit of 0xc was set, so their own pending changes are
        // still applied.
        ViewDataBinding.executeBindingsOn(firstQuantity);
        ViewDataBinding.executeBindingsOn(secondQuantity);
    }

    // flag mapping
    // flag 0 (0x1L): firstQuantity
    // flag 1 (0x2L): secondQuantity
    // flag 2 (0x4L): viewModel
    // flag 3 (0x8L): invalidate all
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
