/*
 * Binds a search row of a container, an edit text and an icon to a SearchField. Typing forwards
 * each text change to the field's onTextChanged, and tapping the icon calls reset. Nothing is
 * observed, so the only work is attaching the two callbacks on a full invalidation. Both callbacks
 * read the current view model when they fire, so setting a new one needs no rebind of the views.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.binding.callback.PositionTextWatcher;
import de.mimelix.yubee.view.main.vehicleselection.search.SearchField;

public class SearchFieldBinding extends VehicleSelectionBinding implements PositionTextWatcher.ItemTextChangeCallback, PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final View.OnClickListener mCallback2;
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    private long mDirtyFlags;

    public SearchFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SearchFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, so onFieldChange never has anything to handle.
        // Slots 0 to 2 are the container, the edit text and the icon.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (EditText) bindings[1], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.searchField.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.mCallback3 = new PositionTextWatcher(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on; setViewModel's bit 1 only marks the
            // binding as pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SearchField viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void onItemTextChanged(int index, CharSequence charSequence, int start, int before, int count) {
        SearchField searchField = this.viewModel;
        if (searchField != null) {
            searchField.onTextChanged(charSequence);
        }
    }

    @Override
    public final void onItemClicked(int index, View view) {
        // With no view model set, a tap does nothing.
        SearchField searchField = this.viewModel;
        if (searchField != null) {
            searchField.reset();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((2 & flags) != 0) {
            this.icon.setOnClickListener(this.mCallback2);
            // Only the on-text-changed callback is given; the before, after and attribute-changed
            // slots are null.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, this.mCallback3, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
