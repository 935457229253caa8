/*
 * Fills three labels from a ListItemData. The first gets a string resource whose id is the model's
 * view type, the second its text and the third its second unit symbol. setViewModel sets a bit and
 * requests a rebind. executeBindings copies all three values whenever the model was set or a full
 * rebind is pending, and clears every label when the model is null. There are no observable
 * fields, so onFieldChange never reports a change.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.quantity.ListItemData;

public class TitleTextBindingImpl extends TripLabelsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Bits: 0x1 view model set, 0x2 full rebind.
     */
    private long dirtyFlags = -1;

    public TitleTextBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots, all found by tag: 0 is the root and 1 to 3 are the three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1],
              (androidx.appcompat.widget.AppCompatTextView) bindings[3],
              (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public void setViewModel(@Nullable ListItemData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemData viewModel = this.mViewModel;
        int viewModelAdjectiveResId = 0;
        java.lang.String viewModelNoun = null;
        java.lang.String viewModelAdverb = null;

        // For a null model the defaults stay in place: resource id 0 and null strings.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelAdjectiveResId = viewModel.getViewType();
                    viewModelNoun = viewModel.getText();
                    viewModelAdverb = viewModel.getUnitSymbol2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Id 0 means no resource, so the first label gets null instead of a lookup. For
            // example, a model whose view type is 0 shows an empty first label while the other two
            // still get their strings.
            this.firstLabel.setText(viewModelAdjectiveResId != 0 ? getRoot().getResources().getText(viewModelAdjectiveResId) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelNoun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelAdverb);
        }
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
