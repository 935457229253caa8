/*
 * Concrete binding for a layout whose root is a single Button. The button's text is the string
 * resource id returned by the AlertItem model's getItemTitle, and a click calls executeAndDismiss
 * on the current model. Bit 1 of mDirtyFlags marks a new model and bit 2 a full invalidate.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.alert.AlertItem;

public class SingleButtonBinding extends EmptyButtonBinding implements PositionClickListener.ItemClickCallback {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
        sIncludes = null;
    }

    public SingleButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself is the button, so slot 0 is both the root and the bound view.
        super(bindingComponent, root, 0, (Button) bindings[0]);
        this.button.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first bind can attach it.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public void setButtonModel(AlertItem AlertButtonDatabutton) {
        this.mButtonModel = AlertButtonDatabutton;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        int _buttonText = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlertItem property = this.mButtonModel;
        // Mask 3 means the text is recomputed on a new model or on a full invalidate.
        if ((dirtyFlags & 3) != 0) {
            if (property != null) {
                _buttonText = property.getItemTitle();
            }
        }
        // Only a full invalidate attaches the listener, whether right after construction or on any
        // later invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 3) != 0) {
            this.button.setText(_buttonText);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Read at click time, so the most recently set model handles the click and a null model
        // ignores it.
        AlertItem ButtonData = this.mButtonModel;
        if ((ButtonData == null ? 0 : 1) != 0) {
            ButtonData.executeAndDismiss();
        }
    }
    /**
     * Always returns false; the model is set only through setButtonModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
