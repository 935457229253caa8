/*
 * Binds one manufacturer row in a vehicle filter list. The name text, its colour and the logo's
 * visibility follow the selected flag, a selection view is hidden on the last item, and a click on
 * the row calls invokeCallback. setManufacturerState marks bit 0x1 and invalidateAll marks bit
 * 0x2. When either bit is set, executeBindings reads name, selected and lastItem once, derives the
 * visibility and colour values and writes all four views together. The click listener is attached
 * only on invalidation and reads the state at click time.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.mimelix.beelectric.R;

public class VehicleFilterManufacturerItemBindingImpl extends ManufacturerItemBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public VehicleFilterManufacturerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the name text, 2 the logo image and 3 the selection view;
        // the superclass takes them in the order selection, name, logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VehicleFilterManufacturerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.selectionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        // Sets bit 0x2, so the first pass writes every view and attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setManufacturerState(@Nullable de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerViewData ManufacturerState) {
        this.manufacturerState = ManufacturerState;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask, so a new state rewrites all four views but does not
            // reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClicked(int index, android.view.View modelView) {
        boolean anyNull = false;
        // localize variables for thread safety
        de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerViewData manufacturerState = this.manufacturerState;
        anyNull |= (manufacturerState == null);
        // A null state makes the row click a no-op.
        if (!anyNull) {
            manufacturerState.invokeCallback();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        int logoVisibility = 0;
        int textColor = 0;
        int selectionVisibility = 0;
        boolean viewModelSelected = false;
        de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerViewData manufacturerState = this.manufacturerState;
        boolean viewModelLastItem = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (manufacturerState != null) {
                // With a null state, selected and lastItem stay false and the name stays null, so
                // the row shows as unselected with its text cleared.
                viewModelSelected = manufacturerState.isSelected();
                viewModelName = manufacturerState.getName();
                viewModelLastItem = manufacturerState.isLastItem();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected)
                {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLastItem)
                {
                    dirtyFlags |= 0x8L;
                }
                else
                {
                    dirtyFlags |= 0x4L;
                }
            }

                // Example: selected true gives VISIBLE and R.color.white, and selected false gives
                // INVISIBLE and whiteAlpha50. An unselected logo is hidden but still takes its
                // space in the layout.
                logoVisibility = viewModelSelected ? View.VISIBLE : View.INVISIBLE;

                // The colour resource is resolved through the name text view, not through the
                // root.
                textColor = androidx.databinding.ViewDataBinding.getColorFromResource(nameText, viewModelSelected ? R.color.white : R.color.whiteAlpha50);

                // lastItem ? View.INVISIBLE : View.VISIBLE
                if (viewModelLastItem) {
                    // selectionVisibility starts at 0, which equals View.VISIBLE, so only the last
                    // item needs an assignment.
                    selectionVisibility = View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written in one block, so the text, colour and both visibilities
            // always come from the same read of the state.
            this.selectionView.setVisibility(selectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            this.nameText.setTextColor(textColor);
            this.logoImage.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The row listener never changes, so it is attached only when bit 0x2 is set.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manufacturerState
        flag 1 (0x2L): null
        flag 2 (0x4L): manufacturerState.lastItem false
        flag 3 (0x8L): manufacturerState.lastItem true
        flag 4 (0x10L): manufacturerState.selected false
        flag 5 (0x20L): manufacturerState.selected true
        flag 6 (0x40L): manufacturerState.selected false
        flag 7 (0x80L): manufacturerState.selected true
    flag mapping end*/
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
