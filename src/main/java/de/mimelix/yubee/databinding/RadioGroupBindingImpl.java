/*
 * Pushes the options string into the custom radio group and the label string into the label text
 * view. executeBindings reads both fields at the time it runs. Bit 1 gates the options and bit 2
 * the label; bit 4, set by invalidateAll, passes both masks 5 and 6.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.yubee.view.common.radiogroup.CustomRadioGroup;

public class RadioGroupBindingImpl extends RadioGroupBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Every view comes from binding tags in slots 0 to 2; none is mapped by id.
        sViewsWithIds = null;
    }

    public RadioGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 is the radio group and slot 1 the label text.
        super(bindingComponent, root, 0,
                (CustomRadioGroup) bindings[2],
                (TextView) bindings[1]);
        this.radioGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after invalidateAll, dirtyFlags is 4; 4 & 5 and 4 & 6 are both non-zero, so
            // the options and the label are both applied.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read only when bindings execute, so the views show whatever the fields
        // hold at that moment.
        String optionsInversed = this.options;
        String label = this.label;

        if ((5L & dirtyFlags) != 0L) {
            this.radioGroup.setCustomRadioGroupOptions(optionsInversed);
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every variable id is rejected.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
