/*
 * Concrete binding for the empty-trips layout, which has no variables and no expressions.
 * Construction maps the layout's three views into an array and then invalidates, so one binding
 * pass gets scheduled. executeBindings only clears the dirty flag, and setVariable rejects every
 * variable id.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public class NoTripsBinding extends NoTripsBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 and 2 of the mapped array hold the icon and the text; index 0 is the root
        // layout.
        sViewsWithIds.put(R.id.noTripsIcon, 1);
        sViewsWithIds.put(R.id.noTripsText, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings reports work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public NoTripsBinding(@Nullable final DataBindingComponent bindingComponent,
                          @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NoTripsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and only marks that a pass is due.
            mDirtyFlags = 0x1L;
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
        // No local fields are registered, so no change report can match and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag is what makes hasPendingBindings return
            // false again.
            mDirtyFlags = 0;
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
