/*
 * Concrete binding for a dialog layout whose only bound behavior is its close button: the first
 * bind attaches a click listener, and a click calls accept on the PrivacyDialogViewModel held in
 * mListModel. Dirty state lives in one long guarded by this binding's monitor, where bit 1 marks a
 * new list model and bit 2 marks a full invalidate. Setters and invalidateAll set bits and request
 * a rebind, and executeBindings later takes and clears the bits in one synchronized step.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.privacy.PrivacyDialogViewModel;

public class DocumentDialogBinding extends PrivacyDialogBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mBoundView0;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the layout ids of views without binding expressions to their slots in the bindings
        // array. The root and close button, in slots 0 and 1, are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTile, 2);
        sViewsWithIds.put(com.google.firebase.R.id.title, 3);
        sViewsWithIds.put(R.id.explanation, 4);
        sViewsWithIds.put(R.id.documentListView, 5);
    }

    public DocumentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DocumentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FilledButton) bindings[1], (ConstraintLayout) bindings[2], (ListView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.closeButton.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first
        // executeBindings attaches it.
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
    public void setListModel(PrivacyDialogViewModel PrivacyDialogviewmodelPrivacyDialogViewModel) {
        this.mListModel = PrivacyDialogviewmodelPrivacyDialogViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches the listener. Setting a new model changes nothing on
        // screen, because the click handler reads mListModel at the moment of the click.
        if ((dirtyFlags & 2) != 0) {
            this.closeButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Reads the model at click time, so a click before any model is set, or after it is set to
        // null, does nothing.
        PrivacyDialogViewModel PrivacyDialogviewmodelPrivacyDialogViewModel = this.mListModel;
        if ((PrivacyDialogviewmodelPrivacyDialogViewModel == null ? 0 : 1) != 0) {
            PrivacyDialogviewmodelPrivacyDialogViewModel.accept();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
