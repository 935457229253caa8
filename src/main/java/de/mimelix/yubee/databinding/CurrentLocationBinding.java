/*
 * Binds a clickable simulator-start row for the current location: the whole root layout acts as a
 * button that runs the CurrentLocationAction held in simulatorModel. Setting the model only stores
 * it. The click listener is attached on a full rebind, reads the field when tapped and calls
 * execute on it.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.CurrentLocationAction;

public class CurrentLocationBinding extends SimulatorStartItemBaseBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the current_location image is looked up by id, into
        // slot 1, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_location, 1);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new simulatorModel and 0x2 a full rebind. The value -1 keeps the object
     * dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public CurrentLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CurrentLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSimulatorModel(CurrentLocationAction SimulatorModel) {
        this.simulatorModel = SimulatorModel;
        synchronized(this) {
            // No view reads the model, so bit 0x1 changes nothing in executeBindings. The listener
            // picks up the new value when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // localize variables for thread safety
        // simulatorModel
        CurrentLocationAction simulatorModel = this.simulatorModel;
        // simulatorModel != null
        boolean simulatorModelJavaLangObjectNull = (simulatorModel) != (null);
        // With no model set, a click is ignored.
        if (simulatorModelJavaLangObjectNull) {
            simulatorModel.execute();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll and
        // not again on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
