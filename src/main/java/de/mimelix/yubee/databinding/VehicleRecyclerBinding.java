/*
 * Binds a vehicle detail panel made of a frame, a close image and a vehicle RecyclerView under a
 * ConstraintLayout root. The only view work in executeBindings is attaching a
 * PositionClickListener to the frame during a full invalidate. onItemClicked then calls
 * closeDetails on whatever VehicleDetailViewModel is stored at click time. setViewModel stores the
 * model and marks bit 0x1, while executeBindings tests only bit 0x2.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.vehicledetail.VehicleDetailViewModel;

public class VehicleRecyclerBinding extends FragmentVehicleDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are no includes. The close image and the recycler are found by id in slots 2 and
        // 3, while the frame in slot 1 and the root in slot 0 are located by their binding tags.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.closeImage, 2);
        VIEWS_WITH_IDS.put(R.id.vehicleRecycler, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback;
    // pending change bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public VehicleRecyclerBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                INCLUDES, VIEWS_WITH_IDS));
    }
    private VehicleRecyclerBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Binding tags on the frame and the root are cleared once they are held.
        this.frameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Replaces the -1 field default with the invalidate bit 0x2, so the first pass attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidate bit, the one bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VehicleDetailViewModel ViewModel) {
        this.vehicleDetailViewModel = ViewModel;
        synchronized(this) {
            // No view is redrawn from the model; it takes effect when onItemClicked reads this
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void onItemClicked(int mSourceId, View mCallbackArg_0) {
        // The field is read at click time, so the model set last is the one used, and with none
        // set a click does nothing.
        VehicleDetailViewModel vehicleDetailViewModel = this.vehicleDetailViewModel;
        boolean vehicleDetailViewModelJavaLangObjectNull = false;

        vehicleDetailViewModelJavaLangObjectNull = (vehicleDetailViewModel) != (null);
        if (vehicleDetailViewModelJavaLangObjectNull) {
            vehicleDetailViewModel.closeDetails();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameLayout.setOnClickListener(mCallback);
        }
    }

    // flag mapping
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): invalidate all
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
