/*
 * Concrete binding for the switches group layout that writes the title string to titleView and the
 * switches string to switchesGroup. Dirty bits select which view is written: 0x1 for the title,
 * 0x2 for the switches and 0x4 for a full rebind. After the constructor's invalidateAll the flags
 * equal 0x4, so the first bind writes both views.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.yubee.view.common.CustomSwitchesGroup;

public class SwitchesGroupItemBinding extends SwitchesGroupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Taken from slot 0 of the mapped bindings; it is not exposed by the base class, so it stays
     * private here.
     */
    private final ConstraintLayout container;

    private long mDirtyFlags = -1;
    public SwitchesGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested, one for each view the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchesGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomSwitchesGroup) bindings[2]
            , (TextView) bindings[1]
        );
        this.switchesGroup.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces all others; both masks below include 0x4, so every
                // view is written.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive during this bind are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String title = this.title;
        String switchesGetValue = this.switches;
        // Mask 0x5 is the title bit or the full-rebind bit. For example, flags of 0x2 give 0 here,
        // and the title is skipped.
        long titleDirtyFlags = 0x5L & dirtyFlags;

        // Mask 0x6 is the switches bit or the full-rebind bit; a null switches string is passed on
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.switchesGroup.setSwitches(switchesGetValue);
        }
        if (titleDirtyFlags != 0) {
            // Goes through the library adapter rather than calling setText directly; a null title
            // is passed unchanged.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /**
     * Returns false for every id, so generic variable setting never updates this binding.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
