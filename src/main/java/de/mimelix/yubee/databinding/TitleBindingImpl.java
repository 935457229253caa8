/*
 * Writes a quantity display's text into the value view and its unit symbol into the unit view. Bit
 * 2, set by invalidateAll, is the full invalidate; mask 3 gates the single update step, so bit 1
 * passes it as well.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.yubee.view.common.quantity.QuantityDisplay;

public class TitleBindingImpl extends TitleBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 is the value text, slot 1 the unit text and slot 0 the root layout.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: dirtyFlags 2 gives 2 & 3 non-zero, so both texts are read from the model
            // and applied.
            this.mDirtyFlags = 2L;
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
        // The model is read from the base field at execution time; when it is null, both texts are
        // set to null.
        QuantityDisplay model = this.viewModel;
        String modelUnitSymbol2 = null;
        String modelText = null;

        if ((3L & dirtyFlags) != 0L) {

            if (model != null) {
                // read viewModel.unitSymbol2
                modelUnitSymbol2 = model.getUnitSymbol2();
                // read viewModel.text
                modelText = model.getText();
            }
        }
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, modelText);
            TextViewBindingAdapter.setText(this.unitText, modelUnitSymbol2);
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
