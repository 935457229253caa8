/*
 * Applies a label, a checked state and a check-change listener to one Switch. Each setter stores
 * its value, sets one bit in dirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and touches only the switch properties whose own bit or the full-rebind bit is set. No
 * observable fields are watched, so onFieldChange never reports a change.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchItemBindingImpl extends SwitchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Bits: 0x1 checked, 0x2 listener, 0x4 label, 0x8 full rebind.
     */
    private long dirtyFlags = -1;

    public SwitchItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are two slots, both found by tag since no ids or includes are listed: 0 is the
        // root ConstraintLayout and 1 the switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Switch) bindings[1]);
        this.switchView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean checked = this.checked;
        CompoundButton.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        java.lang.String label = this.label;
        boolean checkedUnboxed = false;

        // Mask 0x9 means checked or full rebind. A null checked unboxes to false, so the switch is
        // turned off.
        if ((dirtyFlags & 0x9L) != 0) {
            checkedUnboxed = ViewDataBinding.safeUnbox(checked);
        }
        // The checked state is applied before the listener. When both change in one pass, the new
        // listener is not yet attached at the moment the state changes.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, checkedUnboxed);
        }
        // For example, setLabel alone leaves 0x4: 0x4 & 0xC is nonzero but 0x4 & 0x9 and 0x4 & 0xA
        // are zero, so only the text changes.
        if ((dirtyFlags & 0xCL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchView, label);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // With the inverse-binding listener null, only the given listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, checkedChangeListener, null);
        }
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
