/*
 * Binds one selectable filter item. setItem and setSelection store a VehicleMarker and a
 * VehicleFilterableViewData, set dirty bits and request a rebind. executeBindings then asks the
 * selection for the item's visibility, title resource, icon resource and selected state and writes
 * them to the views. A tap on borderView goes through a PositionClickListener that calls back
 * onItemClicked, which passes the current item to selection.click. The click listener is attached
 * only on a full rebind, that is, the first bind or a bind after invalidateAll.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.vehicle.VehicleMarker;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;

public class MainFilterItemBinding extends SelectableItemBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * Built once in the constructor and reused; executeBindings attaches it to borderView only
     * when the full-rebind bit is set.
     */
    private final View.OnClickListener clickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0x1: item changed, 0x2: selection changed, 0x4: full rebind
    private long mDirtyFlags = -1;
    public MainFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are requested, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
        );
        this.iconView.setTag(null);
        this.borderView.setTag(null);
        this.checkedView.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, which sees the
        // full-rebind bit, has a listener to attach.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-rebind bit replaces the flags. The 0x7 mask in
                // executeBindings still matches it, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
    public void setSelection(VehicleFilterableViewData Selection) {
        // The field is stored before the bit is set, and OR-ing keeps bits already pending, so a
        // setItem made just before is not lost.
        this.selection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Schedules the rebind that picks up the new selection.
        super.requestRebind();
    }
    @Override
    public void setItem(VehicleMarker Item) {
        // Same pattern as setSelection, using the item bit 0x1.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int position, View view) {
        VehicleMarker item = this.item;
        VehicleFilterableViewData selection = this.selection;
        boolean selectionJavaLangObjectNull = false;

        selectionJavaLangObjectNull = (selection) != (null);
        // Without a selection the click does nothing. A null item is passed to click as it is.
        if (selectionJavaLangObjectNull) {
            selection.click(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter called during this bind sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleMarker item = this.item;
        VehicleFilterableViewData selection = this.selection;

        Drawable borderViewAndroidDrawableDrawableSelectedBorderViewAndroidDrawableDrawableUnselectedBoolean = null;

        // The label, indicator, checked state and border each depend on both item and selection,
        // so any of the bits 0x1, 0x2 or 0x4 recomputes all four. For example, setItem alone
        // leaves the flags at 0x1: this block runs, but the 0x4 check below fails, so the listener
        // is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

            boolean selectionIsCheckedItemBoolean = false;
            int selectionGetVisibilityItem = 0;
            int selectionGetTextItem = 0;
            int selectionGetIconResourceItem = 0;

            // With no selection the defaults stay: visibility 0, which is View.VISIBLE, no title,
            // icon resource 0 and the unselected border.
            if (selection != null)
            {
                selectionGetVisibilityItem = selection.getVisibility(item);
                selectionGetTextItem = selection.getTitleResId(item);
                selectionGetIconResourceItem = selection.getIconResId(item);
                selectionIsCheckedItemBoolean = selection.isSelected(item);
            }

            if((dirtyFlags & 0x7L) != 0) {
                // The selected state picks between the two border drawables, both loaded with
                // iconView's context through AppCompatResources.
                if(selectionIsCheckedItemBoolean) {
                    dirtyFlags |= 0x10L;
                    borderViewAndroidDrawableDrawableSelectedBorderViewAndroidDrawableDrawableUnselectedBoolean = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.filter_selectable_border_selected);
                }
                else {
                    dirtyFlags |= 0x8L;
                    borderViewAndroidDrawableDrawableSelectedBorderViewAndroidDrawableDrawableUnselectedBoolean = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.filter_selectable_border);
                }
            }

            // The chosen border is set as the background of iconView, not borderView.
            ViewBindingAdapter.setBackground(this.iconView, borderViewAndroidDrawableDrawableSelectedBorderViewAndroidDrawableDrawableUnselectedBoolean);
            this.checkedView.setVisibility(selectionGetVisibilityItem);
            // A title resource of 0 means no text, so the label gets null instead of a lookup of
            // resource 0.
            this.label.setText(selectionGetTextItem != 0 ? getRoot().getResources().getText(selectionGetTextItem) : null);
            this.indicator.setImageResource(selectionGetIconResourceItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, so ordinary item or selection updates do not set the
            // listener again.
            this.borderView.setOnClickListener(this.clickListener);
        }
    }
    /**
     * Returns false for every id; item and selection are set only through their setters.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
