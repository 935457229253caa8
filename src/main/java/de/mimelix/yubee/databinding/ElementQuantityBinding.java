/*
 * Binds an ActionBanner item to a tile layout. It fills texts from string resource ids and a
 * subtitle, loads an icon and a badge drawable from resource ids, shows or hides two views, and
 * wires four click listeners to the item's primary and secondary actions. setItem records bit 1 in
 * mDirtyFlags and schedules a rebind; invalidateAll records bit 2. executeBindings takes and
 * clears the bits under the lock, reads every value from the item once, derives drawables and
 * visibilities from them, and then writes the views; the listeners are attached only on a full
 * rebind.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public class ElementQuantityBinding extends VehicleElementBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Four listeners built with ids 1 to 4; onItemClicked maps ids 2 and 3 to invokePrimaryAction
     * and ids 1 and 4 to invokeSecondaryAction.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means a new item and bit 2 a full rebind; starting at -1 sets every bit, so
     * hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setItem(de.mimelix.yubee.view.common.banner.ActionBanner item) {
        this.item = item;
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads item once per pass.
        synchronized (this) {
            // Bit 1 alone refreshes the item-derived views but leaves the click listeners as they
            // are.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // The item is read on each click, so a click acts on whatever item is current; with no
        // item, or an id outside 1 to 4, nothing happens.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                de.mimelix.yubee.view.common.banner.ActionBanner item = this.item;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.invokePrimaryAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                de.mimelix.yubee.view.common.banner.ActionBanner item = this.item;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.invokePrimaryAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                de.mimelix.yubee.view.common.banner.ActionBanner item = this.item;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.invokeSecondaryAction();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                de.mimelix.yubee.view.common.banner.ActionBanner item = this.item;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.invokeSecondaryAction();
                }
                break;
            }
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bottomBorder only has an id, so it goes to slot 10 of the 11-entry array; mapBindings
        // fills the other slots, with the root at slot 0.
        sViewsWithIds.put(R.id.bottomBorder, 10);
    }
    // views
    private final ConstraintLayout container;

    public ElementQuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ElementQuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find each view.
        this.captionView.setTag(null);
        this.contentFrame.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleFrame.setTag(null);
        this.badgeView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 2);
        mCallback4 = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 4);
        mCallback3 = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 3);
        mCallback1 = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        // Sets bit 2 so the first pass binds the item values and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, but executeBindings tests the item-derived views with mask 3,
                // which includes it.
                mDirtyFlags = 2;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null item: resource ids 0 and null text, which clear the texts and
        // drawables and hide the unit view, while the caption visibility 0 is View.VISIBLE.
        Spanned itemUnitText = null;
        int itemValueRes = 0;
        int itemCaptionVisibility = 0;
        int itemIconRes = 0;
        int itemBadgeRes = 0;
        int itemTitleRes = 0;
        // Read once into a local so every read below uses the same item even if setItem runs
        // during the pass.
        de.mimelix.yubee.view.common.banner.ActionBanner item = this.item;
        Drawable itemIcon = null;
        Drawable itemBadge = null;
        int itemUnitVisibility = 0;

        if ((dirtyFlags & 3L) != 0) {



                // All six values come from that one reference, so the views are filled from a
                // single item.
                if (item != null) {
                    itemValueRes = item.getSubtitleRes();
                    itemCaptionVisibility = item.getVisibility();
                    itemIconRes = item.getIconRes();
                    itemUnitText = item.getSubtitle();
                    itemBadgeRes = item.getIconTint();
                    itemTitleRes = item.getType();
                }


                // a resource id of 0 means that no drawable is shown
                boolean itemIconVisible = (itemIconRes) != (0);
                // The unit view shows only when there is subtitle text: null gives View.GONE, any
                // non-null text, even an empty one, gives View.VISIBLE.
                boolean itemUnitVisible = (itemUnitText) != null;
                boolean itemBadgeVisible = (itemBadgeRes) != (0);
            if((dirtyFlags & 3L) != 0) {
                if(itemIconVisible) {
                        dirtyFlags |= 128L;
                }
                else {
                        dirtyFlags |= 64L;
                }
            }
            if((dirtyFlags & 3L) != 0) {
                if(itemUnitVisible) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }
            if((dirtyFlags & 3L) != 0) {
                if(itemBadgeVisible) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }


                itemUnitVisibility = (itemUnitVisible) ? (View.VISIBLE) : (View.GONE);

                // Drawables are loaded through the root view's context only for nonzero ids; for
                // example an icon id of 0 yields a null drawable, and setImageDrawable then clears
                // the image view.
                itemBadge = (itemBadgeVisible) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemBadgeRes)) : (null);

                itemIcon = (itemIconVisible) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemIconRes)) : (null);
        }
        if ((dirtyFlags & 3L) != 0) {

            this.captionView.setVisibility(itemCaptionVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, itemIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeView, itemBadge);
            // An int is a string resource id; the id 0 from a null item clears the text.
            this.valueView.setText(itemValueRes != 0 ? getRoot().getResources().getText(itemValueRes) : null);
            // TextViewBindingAdapter.setText leaves the view untouched when the text has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, itemUnitText);
            this.unitView.setVisibility(itemUnitVisibility);
            this.titleView.setText(itemTitleRes != 0 ? getRoot().getResources().getText(itemTitleRes) : null);
        }
        // After a later setItem the flags are 1, and 1 & 2 is 0, so the listeners attached on the
        // first pass are kept rather than set again.
        if ((dirtyFlags & 2L) != 0) {

            this.contentFrame.setOnClickListener(mCallback2);
            this.subtitleView.setOnClickListener(mCallback3);
            this.titleFrame.setOnClickListener(mCallback1);
            this.valueView.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
