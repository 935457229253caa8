/*
 * Concrete error-notification binding that maps the inflated view tree into the base class fields,
 * then marks itself dirty so a first bind is scheduled. It has no variables and observes no
 * fields, so a rebind only clears the dirty flags and writes nothing to the views.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.errorhandling.view.ErrorNotificationView;

import io.alterac.blurkit.BlurLayout;

public class ErrorNotificationFragmentBinding extends ErrorNotificationBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills, for example mainLoadingIndicator
     * to slot 1; slot 0 is the container the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLoadingIndicator, 1);
        sViewsWithIds.put(R.id.errorNotificationView, 2);
        sViewsWithIds.put(R.id.mainBlurLayout, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;
    public ErrorNotificationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are requested, matching indices 0 to 3 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorNotificationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ErrorNotificationView) bindings[2]
            , (BlurLayout) bindings[3]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
        );
        // Clears the tag left on the container after mapping.
        this.container.setTag(null);
        // Associates this binding with the root view so the data-binding library can find it again
        // from that view.
        setRootTag(root);
        // Must run after the fields are set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit counts as pending, so this stays true from construction
            // until executeBindings runs.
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
        synchronized(this) {
            // There are no bound expressions, so resetting the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
