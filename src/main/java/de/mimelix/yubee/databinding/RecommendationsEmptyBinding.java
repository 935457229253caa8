/*
 * Binds the empty recommendations screen, a constraint layout with three includes: a no-trips
 * indicator, a trip upload status notification and a recommendations header. setEmptyModel stores
 * the model and marks it dirty. executeBindings then reads the model's header-bar LiveData,
 * observes it under local field 1, and feeds its current value to the header include, while the
 * whole model goes to the upload-status include. Changes from that LiveData or from any include
 * arrive through onFieldChange and set their own flag. invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to all three includes.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.recommendations.empty.RecommendationsEmptyViewModel;

public class RecommendationsEmptyBinding extends FragmentRecommendationsEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * These fields alias the inherited include fields noTrips, tripUploadStatus and
     * vehicleElement, so both names reach the same child bindings.
     */
    private final NoTripsBaseBinding noTripsBinding;
    private final TripUploadStatusNotificationBinding uploadStatusBinding;
    private final VehicleElementBinding headerBinding;

    public RecommendationsEmptyBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, and 1 to 3 are the includes in the order listed in
        // INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private RecommendationsEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, one more than the number of includes, because the
        // header-bar LiveData also needs an id.
        super(bindingComponent, root, 4
            , (de.mimelix.yubee.databinding.VehicleElementBinding) bindings[3]
            , (de.mimelix.yubee.databinding.NoTripsBaseBinding) bindings[1]
            , (de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding) bindings[2]
            );
        this.noTripsBinding = this.noTrips;
        this.uploadStatusBinding = this.tripUploadStatus;
        this.headerBinding = this.vehicleElement;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) lies in both 0x32 and 0x30, so the first pass reads the LiveData
                // and sets both include variables even when no model exists yet.
                mDirtyFlags = 0x20L;
        }
        noTripsBinding.invalidateAll();
        uploadStatusBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noTripsBinding.hasPendingBindings()) {
            return true;
        }
        if (uploadStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setEmptyModel(@Nullable RecommendationsEmptyViewModel EmptyModel) {
        this.mEmptyModel = EmptyModel;
        synchronized(this) {
            // Flag 4 (0x10) marks the model; it lies in both masks used by executeBindings().
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noTripsBinding.setLifecycleOwner(lifecycleOwner);
        uploadStatusBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids: 0 is the no-trips include, 1 the header-bar LiveData registered in executeBindings,
        // 2 the header include, and 3 the upload-status include.
        switch (localFieldId) {
            case 0 :
                return onChangeNoTrip((de.mimelix.yubee.databinding.NoTripsBaseBinding) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner>) object, fieldId);
            case 2 :
                return onChangeHeader((de.mimelix.yubee.databinding.VehicleElementBinding) object, fieldId);
            case 3 :
                return onChangeUploadStatus((de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoTrip(de.mimelix.yubee.databinding.NoTripsBaseBinding NoTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is outside every mask in executeBindings, so a no-trips change only
                    // reruns that child's own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 is inside 0x32 but not 0x30: a new banner value rereads the LiveData and updates the
     * header, and leaves the upload-status include untouched.
     */
    private boolean onChangeData(androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(de.mimelix.yubee.databinding.VehicleElementBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadStatus(de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding UploadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so changes that arrive during the pass set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        de.mimelix.yubee.view.main.recommendations.empty.RecommendationsEmptyViewModel emptyModel = this.mEmptyModel;
        androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner> emptyModelHeaderBarData = null;
        de.mimelix.yubee.view.common.banner.ActionBanner emptyModelHeaderBarDataGetValue = null;

        // Example: after setEmptyModel the flags are 0x10, and 0x10 & 0x32 is nonzero, so the
        // LiveData is fetched again. A lone NoTrip change gives 0x1 & 0x32 = 0 and skips this
        // block.
        if ((dirtyFlags & 0x32L) != 0) {
	                if (emptyModel != null) {
	                    emptyModelHeaderBarData = emptyModel.getHeaderBarData();
	                }
	        // Called even when the LiveData is null, so a null model, or one whose getter returns
	        // null, drops the previous observation under id 1.
	        this.updateLiveDataRegistration(1, emptyModelHeaderBarData);


	        // A null LiveData leaves the banner null, and the header include is then handed null.
	        if (emptyModelHeaderBarData != null) {
	            emptyModelHeaderBarDataGetValue = emptyModelHeaderBarData.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.headerBinding.setItem(emptyModelHeaderBarDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The upload-status include receives the whole empty model rather than one value taken
            // from it.
            this.uploadStatusBinding.setStatusModel(emptyModel);
        }
        // Runs after the variables above are set, so each include applies the new values in this
        // same pass.
        ViewDataBinding.executeBindingsOn(noTripsBinding);
        ViewDataBinding.executeBindingsOn(uploadStatusBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): NoTrip
        flag 1 (0x2L): Data
        flag 2 (0x4L): Header
        flag 3 (0x8L): UploadStatus
        flag 4 (0x10L): emptyModel
        flag 5 (0x20L): null
    flag mapping end*/
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
          // All three includes sit directly in slot 0, the root layout.
          INCLUDES.setIncludes(
            0, 
            new String[] {"element_no_trip_indicator", "element_trip_upload_status_notification", "element_header_recommendations"}, 
            new int[] {1, 2, 3}, 
            new int[] {R.layout.element_no_trip_indicator, R.layout.element_trip_upload_status_notification, R.layout.element_header_recommendations});
        VIEWS_WITH_IDS = null;
    }
    /**
     * Returns false for every id; variables are set only through their typed setters.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
