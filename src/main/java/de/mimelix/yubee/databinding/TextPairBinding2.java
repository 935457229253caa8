/*
 * Binds two strings into a pair of text views: the label setter fills labelView and the unit
 * setter fills valueView. Each setter stores its value, ORs its bit (1 for label, 2 for unit) and
 * requests a rebind. executeBindings swaps the mask to zero and updates only the view whose own
 * bit, or the full-invalidation bit 4, is set.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextPairBinding2 extends RecordingRunningTimeItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public TextPairBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TextPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields (local count 0), so onFieldChange always reports nothing
        // handled.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks in executeBindings, so this rebinds both texts from the
            // stored label and unit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setUnit(String unit) {
        this.unit = unit;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String unitText;
        String labelText;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String label = this.label;
        String unit = this.unit;
        // 6 is the unit bit plus 4, and 5 is the label bit plus 4. For example, setUnit alone
        // gives flags 2: 2 & 6 is nonzero, so valueView gets the unit text. Meanwhile 2 & 5 is 0,
        // so labelView keeps its current text.
        if ((flags & 6) != 0) {
            unitText = unit;
        } else {
            unitText = null;
        }
        if ((flags & 5) != 0) {
            labelText = label;
        } else {
            labelText = null;
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.valueView, unitText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
