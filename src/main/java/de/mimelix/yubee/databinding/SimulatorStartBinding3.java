/*
 * Binds the simulator start screen's root layout, segmented control and view pager, but carries no
 * variables, so a binding pass has nothing to write. Its dirty flag only makes hasPendingBindings
 * report true from construction until the first executeBindings clears it.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.styleguide.SegmentedControl;

public class SimulatorStartBinding3 extends SimulatorStartBinding2  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmentedControl, 1);
        sViewsWithIds.put(R.id.simulatorStartViewPager, 2);
    }
    private long mDirtyFlags = -1;

    public SimulatorStartBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimulatorStartBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange always returns false. Slot 0 is the root, 1
        // the segmented control and 2 the view pager, matching the ids in sViewsWithIds.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (SegmentedControl) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; it ends the pending state that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * There are no variables, so every id is rejected.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
