/*
 * Binds the manufacturer filter screen: an included element_header_black layout acting as the
 * toolbar, and a RecyclerView found by id. The only bound data is the model's toolbar view data,
 * which executeBindings hands to the header binding; the list itself is not touched here.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to the included
 * header so it stays in step with this binding.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerFilterViewModel;

public class ManufacturerListBinding extends ManufacturerFilterBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 the included header and 2 the recycler.
        sIncludes.setIncludes(0
            , new String[] {"element_header_black"}
            , new int[] {1}
            , new int[] {R.layout.element_header_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manufacturerRecycler, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the header reported a change, 0x2 a new model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;

    public ManufacturerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ManufacturerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header binding, watched as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (ActionItemBaseBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 4 is the full-rebind bit 0x4. Mask 0x6 in executeBindings includes it,
                // so the first pass pushes the toolbar data.
                mDirtyFlags = 4;
        }
        // The header tracks its own dirty state, so it has to be invalidated separately.
        listContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((ActionItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(ActionItemBaseBinding HeaderChanged, int fieldId) {
        // Only field id 0 from the header marks this binding dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the header lets any LiveData it observes follow the same lifecycle.
        listContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setManufacturerModel(ManufacturerFilterViewModel manufacturerModel) {
        this.manufacturerModel = manufacturerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // manufacturerModel.toolbarViewData
        ActionBanner javaLangObjectNullManufacturerModelToolbarViewData = null;
        // manufacturerModel
        ManufacturerFilterViewModel manufacturerModel = this.manufacturerModel;

        // With a null model the header receives null, which clears whatever action data it held.
        if ((dirtyFlags & 0x6L) != 0 && manufacturerModel != null) {
            // read manufacturerModel.toolbarViewData
            javaLangObjectNullManufacturerModelToolbarViewData = manufacturerModel.getToolbarViewData();
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.listContainer.setActionModel(javaLangObjectNullManufacturerModelToolbarViewData);
        }
        // The header's pending bindings run after it has received new data, so both bindings
        // update in the same pass.
        executeBindingsOn(listContainer);
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
