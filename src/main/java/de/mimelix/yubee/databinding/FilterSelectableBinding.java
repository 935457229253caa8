/*
 * Concrete binding for one selectable price item: it shows the model's price text, switches text
 * color and background between a selected and an unselected look, and calls invokeOnClick on the
 * current PriceCategoryViewData when the root is clicked. Bit 1 of mDirtyFlags marks a new model
 * and bit 2 a full invalidate. executeBindings redraws on either bit and attaches the click
 * listener only on bit 2.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;

public class FilterSelectableBinding extends ListItemFilterPriceBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mBoundView0;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings fills just slot 0
        // (the root) and slot 1 (the price text).
        sViewsWithIds = null;
    }

    public FilterSelectableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FilterSelectableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 2, but mask 3 covers it, so a full invalidate also redraws the price,
        // color and background.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPriceModel(PriceCategoryViewData PriceCategoryviewViewData) {
        this.mPriceModel = PriceCategoryviewViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        String price = null;
        int textColor = 0;
        Drawable background = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PriceCategoryViewData property = this.mPriceModel;
        // A null model leaves selected false and price null, so the item shows the unselected look
        // with no text.
        if ((dirtyFlags & 3) != 0) {
            boolean selected = false;
            if (property != null) {
                selected = property.isSelected();
                price = property.getPrice();
            }
            if (selected) {
                dirtyFlags |= 8;
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 4;
                dirtyFlags |= 16;
            }
            // Example: selected true gives white text and the filter_selectable_selected drawable,
            // while false gives whiteAlpha50 text and filter_selectable. The drawable is loaded
            // through AppCompatResources with the root's context.
            textColor = ViewDataBinding.getColorFromResource(this.priceText, (selected ? R.color.white : R.color.whiteAlpha50));
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mBoundView0.getContext(), (selected ? R.drawable.filter_selectable_selected : R.drawable.filter_selectable));
        }
        // Computation and view updates share mask 3, so the three view setters always run together
        // whenever the model or a full invalidate is dirty.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBoundView0, background);
            this.priceText.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }
        // Only a full invalidate attaches the listener. It stays in place across model changes
        // because onItemClicked reads the model at click time.
        if ((dirtyFlags & 2) != 0) {
            this.mBoundView0.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // A click with no model set is ignored.
        PriceCategoryViewData PriceCategoryviewViewData = this.mPriceModel;
        if ((PriceCategoryviewViewData == null ? 0 : 1) != 0) {
            PriceCategoryviewViewData.invokeOnClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
