/*
 * Binds an AlertViewModel presenter to a dialog tile layout: it sets the icon view's visibility
 * from the presenter and sends clicks on the root layout to the presenter's dismissIfClosable.
 * Each change is recorded as a bit in mDirtyFlags under the object's lock, and requestRebind
 * schedules a pass. executeBindings takes and clears those bits and updates only the views they
 * cover. Bit 1 means a new presenter; bit 2 means a full rebind, which also attaches the click
 * listener.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public class DialogTileBinding extends AlertDialogBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding as callback and id 1; onItemClicked does not look at the id, so
     * every click takes the same path.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setPresenter(de.mimelix.yubee.view.common.alert.AlertViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        de.mimelix.yubee.view.common.alert.AlertViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A click before any presenter is set does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.dismissIfClosable();
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expressions land in these slots of the five-entry
        // array mapBindings returns; slot 0 holds the root and slot 1 the icon view.
        sViewsWithIds.put(R.id.dialogTile, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public DialogTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        // Forces the first pass to read the presenter and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set; the mask 3 in executeBindings includes it, so the icon
                // visibility is refreshed as well.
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
            // Copying and clearing the flags together under the lock means a setPresenter arriving
            // mid-pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterButtonVisibility = 0;
        de.mimelix.yubee.view.common.alert.AlertViewModel presenter = this.presenter;

        if ((dirtyFlags & 3L) != 0) {



                // With a null presenter the visibility stays 0, which is View.VISIBLE.
                if (presenter != null) {
                    // read presenter.buttonVisibility
                    presenterButtonVisibility = presenter.getButtonVisibility();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            this.iconView.setVisibility(presenterButtonVisibility);
        }
        // Only a full rebind reattaches the listener; after setPresenter the flags are 1, 1 & 2 is
        // 0, and the listener set earlier stays.
        if ((dirtyFlags & 2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
