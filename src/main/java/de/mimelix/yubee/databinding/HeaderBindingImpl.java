/*
 * Binds a header's title and divider visibility. Each setter stores its value, sets its own dirty
 * bit (0x1 for the title, 0x2 for the visibility) and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and writes only the views whose bit, or the
 * full-refresh bit 0x4, is set. Neither value is observed, so a change reaches the views only
 * through a setter call or invalidateAll.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.beelectric.R;

public class HeaderBindingImpl extends HeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lowerDivider is found by its view id and stored in slot 3 of the mapped bindings array.
        sViewsWithIds.put(R.id.lowerDivider, 3);
    }

    public HeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 0 is the ConstraintLayout root, 1 the divider, 2 the title
        // and 3 lowerDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no bound value has been written to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone. Both masks in executeBindings contain 0x4, so
                // the next pass rewrites the title and the divider.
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
        // No observable fields are registered (the field count is 0), so there is no change to
        // handle.
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits in one locked step keeps a setter call that arrives
            // during the pass from being lost. That call sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean visibilityNull = false;
        java.lang.Integer visibility = mVisibility;
        int visibilityGetVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // read visibility == null
                visibilityNull = (visibility) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibilityNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read visibility == null ? android.view.View.VISIBLE : visibility
                visibilityGetVisibility = visibilityNull ? View.VISIBLE : visibility;
        }
        // Example: after only setTitle, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the text is
        // written. Since 0x1 & 0x6 is zero, the divider is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(visibilityGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
