/*
 * Binds an error message model to a title text view and an info text view inside a constraint
 * layout. setErrorModel stores the model, marks flag 0x1 and requests a rebind, and invalidateAll
 * marks flag 0x2. executeBindings takes and clears the flags under the lock and, if either bit is
 * set, copies both texts from the model onto the views. hasPendingBindings reports whether any
 * flag is still waiting.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage;

public class ErrorViewBinding extends ErrorHandlingBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit set of pending work; outside its initializer every read and write happens inside
     * synchronized(this), so a setter and executeBindings never interleave on it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ErrorViewBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 2 title view, 1 info view (tags binding_2 and binding_1 in the layout).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange() never receives a change and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views were located by their layout tags in mapBindings; the tags are cleared once
        // the views are held in fields.
        this.infoView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, not every bit, but 0x2 still falls inside the 0x3 mask, so
                // the next pass rebinds both texts even when no model has been set.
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
    public void setErrorModel(@Nullable ErrorMessage ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step: a setter that runs after this point sets fresh
            // bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorModelTitleText = null;
        java.lang.String errorModelInfoText = null;
        de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage errorModel = this.mErrorModel;


        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both strings stay null and are still written, so setting a null
            // model blanks both views.
            if (errorModel != null) {
                // read errorModel.titleText
                errorModelTitleText = errorModel.getTitleText();
                // read errorModel.infoText
                errorModelInfoText = errorModel.getInfoText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, errorModelInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, errorModelTitleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): errorModel
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
