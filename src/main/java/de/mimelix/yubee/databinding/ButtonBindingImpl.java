/*
 * Binds a single button to an alert item: the button's text comes from the item's title string
 * resource, and a click runs the item's executeAndDismiss. Setting the state marks bit 0x1 dirty
 * and asks for a rebind, and invalidateAll marks bit 0x2. executeBindings takes and clears the
 * bits under the lock, then updates only what those bits cover. The click listener forwards to
 * onItemClicked, which reads the state at click time, so a later setOnboardingStyleState changes
 * the action without reattaching the listener.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonBindingImpl extends OnboardingStyleBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.Button button;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public ButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 of the mapped array is the root button itself; this layout has no other views.
        this.button = (android.widget.Button) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        // Replaces the all-ones start value with bit 0x2, so the first executeBindings both
        // attaches the click listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setOnboardingStyleState(@Nullable de.mimelix.yubee.view.common.alert.AlertItem OnboardingStyleState) {
        this.onboardingStyleState = OnboardingStyleState;
        synchronized(this) {
            // Bit 0x1 on its own rebinds the text but not the listener, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClicked(int index, android.view.View modelView) {
        boolean anyNull = false;
        // localize variables for thread safety
        de.mimelix.yubee.view.common.alert.AlertItem onboardingStyleState = this.onboardingStyleState;
        // A null state makes the click do nothing instead of throwing.
        anyNull |= (onboardingStyleState == null);
        if (!anyNull) {
            onboardingStyleState.executeAndDismiss();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a setter that runs after
            // this point leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemTitle = 0;
        de.mimelix.yubee.view.common.alert.AlertItem onboardingStyleState = this.onboardingStyleState;

        if ((dirtyFlags & 0x3L) != 0) {
            if (onboardingStyleState != null) {
                viewModelItemTitle = onboardingStyleState.getItemTitle();
            }
        }
        // Only a full invalidation reattaches the listener; the listener object stays the same for
        // the whole life of the binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state the id stays 0, which is not a resource id, so the text is cleared.
            this.button.setText(viewModelItemTitle != 0 ? getRoot().getResources().getText(viewModelItemTitle) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingStyleState
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
