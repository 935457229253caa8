/*
 * Binds a scroll-view layout holding a start button, two frames, two text views and an included
 * tile layout with its own SimulatorStartBinding. A presenter set through setViewModel supplies a
 * LiveData of tile data. Each binding pass reads it, shows or hides the include and hands the tile
 * on as the include's view model. Bits in dirtyFlags record what changed: 1 for tile data, 2 for
 * the include, 4 for the presenter and 8 for a full invalidate. Clicks on the start button reach
 * onItemClicked through a PositionClickListener and go on to the presenter.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.simulatorstart.recordingstart.SimulatorStartPresenter;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.TripTileViewData;

public class RecordingStartTripBinding extends RecordingStartFragmentBindingBase implements PositionClickListener.ItemClickCallback {
        
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(8);
        String[] layouts = new String[]{"fragment_recording_start_trip_tile"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.fragment_recording_start_trip_tile};
        // The include's parent is slot 1, the ConstraintLayout. Its binding is stored in slot 3,
        // which the constructor casts to SimulatorStartBinding.
        includeBindings.setIncludes(1, layouts, indexes, layoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.map, 4);
        viewIdMap.put(R.id.overlay, 5);
        viewIdMap.put(R.id.title_recording_start, 6);
        viewIdMap.put(com.google.firebase.R.id.text, 7);
    }

    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public RecordingStartTripBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, RecordingStartTripBinding.includeBindings, RecordingStartTripBinding.viewIdMap));
    }

    private RecordingStartTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed objects, matching the two cases in onFieldChange:
        // slot 0 for the tile LiveData and slot 1 for the include.
        super(bindingComponent, root, 2, (FilledButton)bindings[2], (ConstraintLayout)bindings[1], (FrameLayout)bindings[4], (FrameLayout)bindings[5], (ScrollView)bindings[0], (TextView)bindings[7], (TextView)bindings[6], (SimulatorStartBinding)bindings[3]);
        this.startButton.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        this.setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeTileBinding(SimulatorStartBinding BindingInstance, int BindingRecId) {
        // Only field id 0 marks bit 2 and asks for a rebind; any other id returns false.
        if (BindingRecId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
                return true;
            }
        }
    }

    private boolean onChangeDataLiveData(LiveData<TripTileViewData> LiveDataInstance, int BindingRecId) {
        if (BindingRecId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped. Bit 8 alone still makes
            // executeBindings reread the tile and set the click listener.
            this.dirtyFlags = 8L;
        }

        this.headerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeDataLiveData((LiveData)object, fieldId);
        case 1:
            return this.onChangeTileBinding((SimulatorStartBinding)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SimulatorStartPresenter Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 4L;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int position, View v) {
        // Reads the field once so the null check and the call use the same presenter. Clicks
        // before setViewModel do nothing.
        SimulatorStartPresenter viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onStartTripClicked();
        }

    }

    @Override
    protected void executeBindings() {
        LiveData<TripTileViewData> dataLiveData = null;
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SimulatorStartPresenter viewModel = this.viewModel;
        // trip tile data (1), view model (4) or full rebind (8)
        long tileFlags = flags & 13L;
        // 0 is View.VISIBLE, so the include stays visible when there is no presenter, no LiveData
        // or no value yet. Example: flags 2 (only the include changed) gives 2 & 13 = 0, so the
        // tile is not reread.
        int tileVisibility = 0;
        TripTileViewData tripTile = null;
        if (tileFlags != 0L) {
            if (viewModel != null) {
                dataLiveData = viewModel.getTripTile();
            }

            // Observes the LiveData in slot 0 so that its updates set bit 1. Passing null drops an
            // earlier registration.
            this.updateLiveDataRegistration(0, dataLiveData);
            if (dataLiveData != null) {
                tripTile = dataLiveData.getValue();
            }

            if (tripTile != null) {
                tileVisibility = tripTile.getVisibility();
            }
        }

        // The listener never changes, so it is set only on a full pass, and the constructor's
        // invalidateAll guarantees one.
        if ((flags & 8L) != 0L) {
            this.startButton.setOnClickListener(this.clickListener);
        }

        if (tileFlags != 0L) {
            this.headerInclude.getRoot().setVisibility(tileVisibility);
            this.headerInclude.setViewModel(tripTile);
        }

        // Runs the include's pending bindings as part of this pass, after it has received its new
        // view model.
        executeBindingsOn((ViewDataBinding)this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include also counts, since this binding executes it.
        return this.headerInclude.hasPendingBindings();
    }
    
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
