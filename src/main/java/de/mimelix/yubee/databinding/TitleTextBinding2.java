/*
 * Binds a size category's title into the text view of a LinearLayout row. setViewModel stores the
 * category and sets bit 0x1. executeBindings reads getTitle and writes it to the text view
 * whenever that bit or the invalidate bit 0x2 is set. No observable fields are tracked, so later
 * changes inside the same category are only shown after setViewModel or invalidateAll runs again.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.yubee.view.main.vehicleselection.list.SizeCategory;

public class TitleTextBinding2 extends ListItemVehicleSelectionSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are no includes and no views found by id. mapBindings locates both slots, the root
        // in 0 and the text view in 1, by their binding tags.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    // pending change bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public TitleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                INCLUDES, VIEWS_WITH_IDS));
    }
    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Binding tags are cleared once both views are held.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidate bit, which satisfies mask 0x3 on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SizeCategory ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in mask 0x3, so the title is read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SizeCategory viewModel = this.viewModel;
        String viewModelGetTitle = null;
        // Mask 0x3 is viewModel 0x1 | invalidate 0x2, so either bit causes the title to be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) { 
                viewModelGetTitle = viewModel.getTitle();
            }
        }
        
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the title is null, and it is passed to the adapter as it is.
            TextViewBindingAdapter.setText(this.textView, viewModelGetTitle);
        }
    }

    // flag mapping
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): invalidate all
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
