/*
 * Binds the licenses screen, which is a frame container around a constraint container holding an
 * included header (navigationBar) and a recycler view. A LicensesPresenter set through
 * setViewModel supplies the toolbar configuration that is pushed into the header. Changes only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those
 * bits, pushes the value when the presenter bit or the full-invalidation bit is set, and then runs
 * the header's own pending bindings. invalidateAll, setLifecycleOwner and hasPendingBindings also
 * reach into navigationBar, so the parent and the included layout refresh and report together.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.licenses.LicensesPresenter;

public class LicensesBinding extends LicensesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots, matching the casts in the private constructor. View 1, the
        // constraint container, hosts the header include, which lands in slot 2. The recycler view
        // is found by id and goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"element_header_black"}, new int[]{2}, new int[]{R.layout.element_header_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintContainer;

    /**
     * Bits: 0x1 is a header change, 0x2 means the presenter was set, and 0x4 is a full
     * invalidation. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LicensesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LicensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only field 0 is dispatched in
        // onFieldChange.
        super(bindingComponent, root, 1, (ActionItemBaseBinding) bindings[2], (FrameLayout) bindings[0], (RecyclerView) bindings[3]);

        // Clearing the tags drops the layout markers that mapBindings used to find these views.
        this.container.setTag(null);
        this.constraintContainer = (ConstraintLayout) bindings[1];
        this.constraintContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        this.navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewStateData((ActionItemBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewStateData(ActionItemBaseBinding dataBinding, int fieldId) {
        // Only field id 0 is handled. Bit 0x1 is outside the 0x6 mask of executeBindings, so such
        // a change only leads to the header's own rebind at the end of the pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable LicensesPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another rebind instead of being lost.
            this.mDirtyFlags = 0;
        }

        final LicensesPresenter model = this.viewModel;
        ActionBanner data = null;
        // 0x6 covers a new presenter (0x2) or a full invalidation (0x4). With a null presenter the
        // header receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                data = model.getToolbarConfig();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.navigationBar.setActionModel(data);
        }
        // Runs the header's bindings now, after its action model was set, so both layouts update
        // in one pass.
        executeBindingsOn(navigationBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
