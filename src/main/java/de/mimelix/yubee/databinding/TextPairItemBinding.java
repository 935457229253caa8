/*
 * Concrete binding that copies a TextPairViewData's title and subtitle into two text views.
 * invalidateAll sets the full-rebind bit 0x2, and executeBindings rewrites both texts whenever the
 * flags match 0x3, which is that bit or 0x1. Because the model's values are read only during a
 * bind, later changes inside the model show up only after another rebind.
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

import de.mimelix.yubee.view.common.textpair.TextPairViewData;

public class TextPairItemBinding extends TextPairBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout container;

    /**
     * Starts with every bit set, so a bind counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public TextPairItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested: 0 is the container, 1 the subtitle view and 2 the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        // The container is taken from slot 0 after the base constructor has assigned the two text
        // views.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit; the 0x3 masks below still
                // match it.
                mDirtyFlags = 0x2L;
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
        // Copying and clearing the flags under the lock lets a concurrent invalidation set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TextPairViewData viewModel = this.viewModel;

        String viewModelCJavaLangStringNull = null;
        String viewModelBJavaLangStringNull = null;

        // Both getters are read in one step, so title and subtitle always come from the same
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model both strings stay null, and both views receive null text.
                if (viewModel != null) {
                    viewModelCJavaLangStringNull = viewModel.getTitle();
                    viewModelBJavaLangStringNull = viewModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, so a full rebind or the model bit 0x1 refreshes the
            // title and the subtitle at once.
            TextViewBindingAdapter.setText(this.titleView, viewModelCJavaLangStringNull);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelBJavaLangStringNull);
        }
    }
    /**
     * Returns false for every id; the model is reached only through the viewModel field.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
