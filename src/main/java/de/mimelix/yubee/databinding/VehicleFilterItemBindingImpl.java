/*
 * Binds a FilterPlugViewData into a selectable filter row: label text and color, an icon with a
 * tint, a check icon, a divider and a click listener on the row. setViewModel stores the data in
 * the superclass's viewModel field and sets dirty bit 0x1. executeBindings reads the data once and
 * writes every view, and bit 0x2, set by invalidateAll, also attaches the click listener. Clicks
 * come back through onItemClicked, which calls invokeOnClick on the current data. The data is not
 * observed, so changes inside it appear only after setViewModel or invalidateAll.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugViewData;

public class VehicleFilterItemBindingImpl extends ListItemFilterPlugTypeBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback;
    /**
     * These are shorter names for the superclass fields container, icon and check, assigned in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView vehicleImage;
    private final android.widget.ImageView vehicleSelectedIcon;

    public VehicleFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the row's ConstraintLayout, 2 the TextView, 4 a plain View,
        // and 1 and 3 the two ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = this.container;
        this.vehicleImage = this.icon;
        this.vehicleSelectedIcon = this.check;
        this.divider.setTag(null);
        this.label.setTag(null);
        this.rootLayout.setTag(null);
        this.vehicleImage.setTag(null);
        this.vehicleSelectedIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. It falls inside the 0x3 mask, so a full refresh rewrites every
                // view and attaches the listener again.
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
        // Nothing is observed, so no field change can arrive.
        return false;
    }

    @Override
    public void setViewModel(@Nullable FilterPlugViewData ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        int viewModelSelectedLabelColorViewModelUnselectedLabelColor = 0;
        boolean viewModelIsSelected = false;
        int viewModelImageId = 0;
        de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugViewData viewModel = this.viewModel;
        int viewModelSelectedTextColorViewModelUnselectedTextColor = 0;
        int viewModelSelectedIconVisibility = 0;
        Drawable viewModelImageIdDrawable = null;
        boolean viewModelIsLastItem = false;
        int viewModelIconMarginVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel these reads are skipped. The row then shows no text, no
                // icon, whiteAlpha50 colors and a hidden check, while the divider stays visible.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.imageId
                    viewModelImageId = viewModel.getImageId();
                    // read viewModel.isLastItem()
                    viewModelIsLastItem = viewModel.isLastItem();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLastItem) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.isSelected() ? @color/white : @color/whiteAlpha50
                viewModelSelectedLabelColorViewModelUnselectedLabelColor = viewModelIsSelected ? ViewDataBinding.getColorFromResource(label, R.color.white) : ViewDataBinding.getColorFromResource(label, R.color.whiteAlpha50);
                // read viewModel.isSelected() ? @color/white : @color/whiteAlpha50
                viewModelSelectedTextColorViewModelUnselectedTextColor = viewModelIsSelected ? ViewDataBinding.getColorFromResource(vehicleImage, R.color.white) : ViewDataBinding.getColorFromResource(vehicleImage, R.color.whiteAlpha50);
                // read viewModel.isSelected() ? View.VISIBLE : View.INVISIBLE
                viewModelSelectedIconVisibility = viewModelIsSelected ? View.VISIBLE : View.INVISIBLE;
            // read the drawable for viewModel.imageId
            viewModelImageIdDrawable = viewModelImageId != 0 ? ContextCompat.getDrawable(getRoot().getContext(), viewModelImageId) : null;


            // read (viewModel.isLastItem()) ? (View.INVISIBLE) : (View.VISIBLE)
            viewModelIconMarginVisibility = (viewModelIsLastItem) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        // Example: a selected item that is not last gets a white label and a white icon tint, a
        // visible check and a visible divider. An unselected last item gets whiteAlpha50 colors,
        // and both the check and the divider become INVISIBLE, which keeps their space in the
        // layout. An imageId of 0 clears the icon instead of loading a drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(viewModelIconMarginVisibility);
            TextViewBindingAdapter.setText(this.label, viewModelText);
            this.label.setTextColor(viewModelSelectedLabelColorViewModelUnselectedLabelColor);
            ImageViewBindingAdapter.setImageDrawable(this.vehicleImage, viewModelImageIdDrawable);
            this.vehicleSelectedIcon.setVisibility(viewModelSelectedIconVisibility);
            // setImageTintList exists only from API 21, so on older devices the icon is left
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.vehicleImage.setImageTintList(
                    Converters.convertColorToColorStateList(
                        viewModelSelectedTextColorViewModelUnselectedTextColor));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full refresh, because the listener object stays the same for the
            // binding's lifetime.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugViewData viewModel = this.viewModel;



        // The click position does not affect the result. With no data set the click is ignored,
        // and otherwise the data's own invokeOnClick handles it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.invokeOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Always returns false, so the row data must be set through setViewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
