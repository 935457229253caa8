/*
 * Concrete binding for a clickable info row with three variables: the text, a click listener and a
 * badge model. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views whose
 * inputs changed: the text view, the root's click listener, and the title's text and visibility
 * from the badge model. invalidateAll sets bit 0x8, which every mask includes, so the first pass
 * applies all three.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;

public class RecordingRunningInfoItemBinding extends ClickableItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the line view and the arrow are looked up by id; the root (0), the text view (1)
        // and the title (2) are mapped as bound views.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.arrowRight, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    private long mDirtyFlags = -1L;

    public RecordingRunningInfoItemBinding(@Nullable final DataBindingComponent bindingComponent,
                                           @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecordingRunningInfoItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Indices 4, 1 and 3 are the arrow image, the text view and the line view that the base
        // class keeps.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[1], (View) bindings[3]);
        // Clearing the tag drops the binding marker once the view has been mapped.
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 forces a full pass; it is part of every mask checked in executeBindings.
            mDirtyFlags = 8L;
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 means the click listener changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable final BadgeVisibilityAndCount itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // Bit 0x4 means the badge model changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable final java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            // Bit 0x1 means the text changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String Text = this.text;
        final View.OnClickListener clickListener = this.clickListener;
        final BadgeVisibilityAndCount itemModel = this.itemModel;

        // 0x9 is the text bit 0x1 plus the full-pass bit 0x8.
        final boolean textViewAndroidTextEmpty = (dirtyFlags & 0x9L) != 0;
        // 0xa is the listener bit 0x2 plus 0x8.
        final boolean rootLayoutUsageDisabledReasonHiddenIf1UsageDisabledReasonHiddenIf2 = (dirtyFlags & 0xaL) != 0;
        // 0xc is the model bit 0x4 plus 0x8; after setItemModel alone the flags are 0x4, so only
        // the title is updated.
        final boolean modelVisibility = (dirtyFlags & 0xcL) != 0;
        // visibility
        java.lang.Integer modelVisibility1 = null;
        // read itemModel.countText
        java.lang.String itemModelCountText = null;
        int itemModelCountTextModelVisibility1Int = 0;
        if (modelVisibility) {
            // read itemModel.visibility
            modelVisibility1 = (itemModel != null) ? itemModel.getVisibility() : null;


            // safeUnbox turns a null visibility, from a null model or a null value, into 0, which
            // is View.VISIBLE.
            itemModelCountTextModelVisibility1Int = ViewDataBinding.safeUnbox(modelVisibility1);
            // read itemModel.countText
            itemModelCountText = (itemModel != null) ? itemModel.getCountText() : null;
        }
        if (textViewAndroidTextEmpty) {
            TextViewBindingAdapter.setText(this.textView, Text);
        }
        if (rootLayoutUsageDisabledReasonHiddenIf1UsageDisabledReasonHiddenIf2) {
            // A null listener clears the root's click handler.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (modelVisibility) {
            // With a null model the title shows no text and stays visible.
            TextViewBindingAdapter.setText(this.titleText, itemModelCountText);
            this.titleText.setVisibility(itemModelCountTextModelVisibility1Int);
        }
    }
    /**
     * Returns false for every id, so variables can only be set through the typed setters.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
