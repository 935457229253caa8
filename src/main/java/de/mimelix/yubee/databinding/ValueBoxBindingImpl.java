/*
 * Writes three strings into a value box: the title into the title view, the subtitle into the
 * subtitle view and the unit into the value view. Each setter stores its string, marks one bit in
 * dirtyFlags and requests a rebind. executeBindings clears the bits and updates only the views
 * whose own bit or the full-rebind bit is set. No observable fields are involved.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public class ValueBoxBindingImpl extends ValueBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The value box container and the double point view are found by id into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valuebox, 4);
        sViewsWithIds.put(R.id.doublePoint, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Bits: 0x1 unit, 0x2 title, 0x4 subtitle, 0x8 full rebind.
     */
    private long dirtyFlags = -1;

    public ValueBoxBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 is the root, 1 the title, 2 the subtitle and 3 the value, all found by tag,
        // plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ValueBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (TextView) bindings[3], (RelativeLayout) bindings[4]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.valueView.setTag(null);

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
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setUnit(@Nullable String unit) {
        this.unit = unit;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String unit = this.unit;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // For example, setTitle alone leaves 0x2: 0x2 & 0xA is nonzero, while 0x2 & 0xC and 0x2 &
        // 0x9 are zero, so only the title view is rewritten.
        if ((dirtyFlags & 0xAL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Mask 0x9 means unit or full rebind; the unit string goes into the value view.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, unit);
        }
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
