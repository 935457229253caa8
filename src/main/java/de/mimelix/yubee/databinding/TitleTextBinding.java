/*
 * Binds a QuantityStringData to two text views: a label taken from a string resource id, and a
 * title taken as a plain string. setText stores the data and marks bit 0x1, invalidateAll marks
 * bit 0x2, and executeBindings refreshes both views when either bit is set. Nothing is observed,
 * so later changes inside the data object appear only after setText or invalidateAll is called
 * again.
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

import de.mimelix.yubee.view.common.quantity.QuantityStringData;

public class TitleTextBinding extends TextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout constraintContainer;
    @NonNull
    private final TextView titleText;

    private long mDirtyFlags = -1L;

    public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, so onFieldChange has nothing to dispatch. Slot 1 becomes the
        // superclass's textView, and slot 2 becomes the title.
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.textView.setTag(null);
        this.constraintContainer = (ConstraintLayout) bindings[0];
        this.constraintContainer.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 means the data was set and 0x2 is a full invalidation. The 0x3 mask in
            // executeBindings covers both.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable QuantityStringData quantityData) {
        this.text = quantityData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final QuantityStringData data = this.text;
        int labelRes = 0;
        String textDesc = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the resource id stays 0 and the title stays null, so both views are
            // cleared.
            if (data != null) {
                labelRes = data.getLabelRes();
                textDesc = data.getText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A resource id of 0 is not looked up; the label is set to null instead. For example,
            // getLabelRes() returning 0 leaves the label view empty.
            this.textView.setText(labelRes != 0 ? getRoot().getResources().getText(labelRes) : null);
            TextViewBindingAdapter.setText(this.titleText, textDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
