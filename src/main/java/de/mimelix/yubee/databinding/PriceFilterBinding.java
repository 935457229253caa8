/*
 * Concrete binding for the price filter layout. It maps the root, the included title header and
 * the recycler, then sets the header's title from a string resource. Dirty bit 0x2 means a full
 * invalidation and bit 0x1 means the header reported a change. Only 0x2 causes the title to be
 * set. Every executeBindings pass then forwards to the header's own pending bindings.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;

public class PriceFilterBinding extends PriceFilterBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include under view index 0, the root, places element_filter_title at mapped index 1,
        // which becomes the header binding.
        sIncludes.setIncludes(0, new String[]{"element_filter_title"}, new int[]{1},
                new int[]{R.layout.element_filter_title});
        sViewsWithIds = new SparseIntArray();
        // The recycler sits at mapped index 2, giving three slots in total with the root.
        sViewsWithIds.put(R.id.priceFilterRecycler, 2);
    }

    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PriceFilterBinding(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, slot 0, which the library uses to observe the included header.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (HeaderBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the header as well makes it redo its own bindings on the next pass.
        priceFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, so waiting for this binding also
        // waits for the header.
        if (priceFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((HeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleInclude(final HeaderBinding HeaderBinding, final int fieldId) {
        // Only field id 0 marks this binding dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle.
        priceFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only after invalidateAll; a header change alone (flags 0x1) skips this
        // and does not reset it.
        if ((dirtyFlags & 0x2L) != 0) {
            priceFilter.setTitle(getRoot().getResources().getString(R.string.vehicle_filter_price_label));
        }
        // Runs the header's pending bindings right away, so it is current in the same pass.
        ViewDataBinding.executeBindingsOn(priceFilter);
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
