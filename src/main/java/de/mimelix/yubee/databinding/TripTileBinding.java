/*
 * Binds a trip summary tile from a TripTileViewData: fields of the latest trip and of all trips
 * are copied into text views, three included quantity layouts get ListItemData view models, and a
 * click on the chart container invokes the all-trips onClick function. mDirtyFlags collects
 * changes from setViewModel, invalidateAll and the three included bindings. executeBindings reads
 * and clears the flags under the lock, sets what they mark, then runs executeBindingsOn for each
 * include. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the same three
 * children, so the tile and its includes stay in step.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.AllTripsViewData;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.LatestTripViewData;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.TripTileViewData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TripTileBinding extends SimulatorStartBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mOnClickCallback;
    // Bits 1, 2 and 4: included layouts, bit 8: view model, bit 16: full rebind.
    private long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Indices 0 to 2 are the three included TripLabelsBinding children; each maps to its own
        // bit (1, 2 or 4), and any other index reports no change.
        if (i == 0) {
            return onChangeDistanceData((TripLabelsBinding) obj, fieldId);
        }
        if (i == 1) {
            return onChangeCountData((TripLabelsBinding) obj, fieldId);
        }
        if (i != 2) {
            return false;
        }
        return onChangeTitleData((TripLabelsBinding) obj, fieldId);
    }

    static {
        // There are 22 slots for the root and its descendants; the container in slot 7 hosts three
        // element_quantity includes placed in slots 9, 10 and 11.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(7, new String[]{"element_quantity", "element_quantity", "element_quantity"}, new int[]{9, 10, 11}, new int[]{R.layout.element_quantity, R.layout.element_quantity, R.layout.element_quantity});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-only views fill slots 12 to 21, after the tagged views in slots 0 to 8 and the
        // includes in slots 9 to 11.
        sparseIntArray.put(R.id.upperContainer, 12);
        sViewsWithIds.put(R.id.tileTitle, 13);
        sViewsWithIds.put(R.id.locationStartImageView, 14);
        sViewsWithIds.put(R.id.flag, 15);
        sViewsWithIds.put(R.id.startEndArrow, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.titleAllDrives, 18);
        sViewsWithIds.put(R.id.chevron, 19);
        sViewsWithIds.put(R.id.titleCountTrip, 20);
        sViewsWithIds.put(R.id.countTripUnit, 21);
    }

    public TripTileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private TripTileBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included TripLabelsBinding handled
        // in onFieldChange.
        super(dataBindingComponent, view, 3, (TripLabelsBinding) bindings[10], (ImageView) bindings[19], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (ImageView) bindings[15], (ImageView) bindings[17], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (ImageView) bindings[14], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[7], (ImageView) bindings[16], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (TripLabelsBinding) bindings[11], (TripLabelsBinding) bindings[9], (ConstraintLayout) bindings[12]);
        // -1 sets every bit until invalidateAll below narrows it to the full-rebind bit 16.
        this.mDirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.energyText.setTag((Object) null);
        this.distanceText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.chartContainer.setTag((Object) null);
        this.detailContainer.setTag((Object) null);
        setRootTag(view);
        this.mOnClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is kept, and it satisfies both the j & 24 text branch and the j & 16
            // listener branch in executeBindings.
            this.mDirtyFlags = 16;
        }
        // The children are invalidated too, so a full rebind also refreshes each included layout.
        this.stopButton.invalidateAll();
        this.headerBar.invalidateAll();
        this.startButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flags are checked under the lock, then each child is asked; any pending
            // child keeps the tile pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.stopButton.hasPendingBindings()) {
            return true;
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.startButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeDistanceData(TripLabelsBinding tripLabelsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // A child change only marks a bit. Since 1 & 24 = 0, executeBindings leaves the tile's
            // texts alone and just runs executeBindingsOn on each child.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCountData(TripLabelsBinding tripLabelsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is handled the same way as bit 1: it only marks the tile pending.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleData(TripLabelsBinding tripLabelsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is likewise only a pending marker for the third include.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as the tile.
        super.setLifecycleOwner(lifecycleOwner);
        this.stopButton.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.startButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TripTileViewData tripTileViewData) {
        this.viewModel = tripTileViewData;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Property observers of id 4 are notified before the rebind is scheduled; bit 8 is what
        // executeBindings tests.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String finishCity;
        String startStreet;
        String distanceValue;
        String startCity;
        String distanceUnit;
        String finishStreet;
        String tripCount;
        ListItemData distance;
        ListItemData totalDuration;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing inside the lock keeps any flag set during this pass for the next one.
            this.mDirtyFlags = 0;
        }
        TripTileViewData tripTileViewData = this.viewModel;
        ListItemData averageSpeed = null;
        // 24 = 8 | 16, so only a new view model or a full rebind rereads the view data. For
        // example, j = 8 gives 8 & 24 = 8, while j = 2 from a child change gives 0 and every local
        // stays null.
        if ((j & 24) != 0) {
            LatestTripViewData latestTripViewData;
            AllTripsViewData allTripsViewData;
            if (tripTileViewData != null) {
                latestTripViewData = tripTileViewData.getLatestTripViewData();
                allTripsViewData = tripTileViewData.getAllTripsViewData();
            } else {
                allTripsViewData = null;
                latestTripViewData = null;
            }
            // A null view model or latest trip leaves all six location and distance strings null,
            // which clears their text views.
            if (latestTripViewData != null) {
                finishCity = latestTripViewData.getFinishCity();
                startStreet = latestTripViewData.getStartStreet();
                distanceValue = latestTripViewData.getDistance();
                startCity = latestTripViewData.getStartCity();
                distanceUnit = latestTripViewData.getDistanceUnit();
                finishStreet = latestTripViewData.getFinishStreet();
            } else {
                finishStreet = null;
                finishCity = null;
                startStreet = null;
                distanceValue = null;
                startCity = null;
                distanceUnit = null;
            }
            // averageSpeed keeps its initial null when allTripsViewData is missing; the other
            // three are set to null explicitly.
            if (allTripsViewData != null) {
                tripCount = allTripsViewData.getTripCount();
                averageSpeed = allTripsViewData.getAverageSpeed();
                distance = allTripsViewData.getDistance();
                totalDuration = allTripsViewData.getTotalDuration();
            } else {
                tripCount = null;
                totalDuration = null;
                distance = null;
            }
        } else {
            tripCount = null;
            finishStreet = null;
            finishCity = null;
            startStreet = null;
            distanceValue = null;
            startCity = null;
            distanceUnit = null;
            totalDuration = null;
            distance = null;
        }
        // This uses the same 24 mask as the read above, so nothing is pushed when only a child
        // binding changed.
        if ((j & 24) != 0) {
            // Each child gets its ListItemData, or null when the view model or allTripsViewData is
            // missing.
            this.headerBar.setViewModel(averageSpeed);
            TextViewBindingAdapter.setText(this.titleText, tripCount);
            TextViewBindingAdapter.setText(this.subtitleText, distanceValue);
            TextViewBindingAdapter.setText(this.priceText, distanceUnit);
            TextViewBindingAdapter.setText(this.energyText, finishStreet);
            TextViewBindingAdapter.setText(this.distanceText, finishCity);
            TextViewBindingAdapter.setText(this.durationText, startStreet);
            TextViewBindingAdapter.setText(this.statusText, startCity);
            this.startButton.setViewModel(distance);
            this.stopButton.setViewModel(totalDuration);
        }
        // mOnClickCallback is final, so attaching it on a full rebind is enough.
        if ((j & 16) != 0) {
            this.chartContainer.setOnClickListener(this.mOnClickCallback);
        }
        // Pending bindings of each child run now, so the included layouts update in the same pass
        // as the tile.
        ViewDataBinding.executeBindingsOn(this.stopButton);
        ViewDataBinding.executeBindingsOn(this.headerBar);
        ViewDataBinding.executeBindingsOn(this.startButton);
    }

    @Override
    public final void onItemClicked(int i, View view) {
        // The view model, the all-trips data and onClick may each be null; if any is missing, the
        // click does nothing.
        TripTileViewData tripTileViewData = this.viewModel;
        if (tripTileViewData != null) {
            AllTripsViewData allTripsViewData = tripTileViewData.getAllTripsViewData();
            if (allTripsViewData != null) {
                Function0<Unit> onClick = allTripsViewData.getOnClick();
                if (onClick != null) {
                    onClick.invoke();
                }
            }
        }
    }
    /**
     * No variable is accepted by id; callers use setViewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
