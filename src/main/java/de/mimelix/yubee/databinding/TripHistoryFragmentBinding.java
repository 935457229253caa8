/*
 * Binds the trip history screen: a swipe-refresh layout around a list, plus a header include and a
 * no-trips include, driven by a trip history view model. executeBindings reads three LiveData from
 * the model (the header banner, the history state and the loading flag) and observes each under
 * its own local field id. It pushes their current values to the header, to the no-trips visibility
 * and to the refresh spinner. A change in an observed LiveData sets one flag through
 * onFieldChange, so the next pass redoes only the part that depends on it, and the two includes
 * always run their own pending work.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.triphistory.TripHistoryViewModel;

public class TripHistoryFragmentBinding extends FragmentTripHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout contentLayout;
    /**
     * These fields alias the inherited actionItem and noTrips include fields.
     */
    private final ActionItemBaseBinding headerBinding;
    private final NoTripsBaseBinding noTripsBinding;

    public TripHistoryFragmentBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the frame container, 1 the content layout, 2 the swipe refresh, 3 and 4
        // the includes, and 5 the list found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private TripHistoryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: two includes and three LiveData, with ids matching the cases in onFieldChange().
        super(bindingComponent, root, 5
            , (de.mimelix.yubee.databinding.ActionItemBaseBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (de.mimelix.yubee.databinding.NoTripsBaseBinding) bindings[3]
            );
        this.headerBinding = this.actionItem;
        this.noTripsBinding = this.noTrips;
        this.frameContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in every mask in executeBindings(), so the first pass binds every target.
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        noTripsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (noTripsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTripHistoryModel(@Nullable TripHistoryViewModel TripHistoryModel) {
        this.mTripHistoryModel = TripHistoryModel;
        synchronized(this) {
            // Flag 5 (0x20) is in all three inner masks, so a new model makes the pass reread
            // every LiveData and move each observation to the new model's instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        noTripsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids: 0 is the no-trips include, 1 the header banner LiveData, 2 the history state
        // LiveData, 3 the loading LiveData, and 4 the header include. Ids 1 to 3 match the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNoTrip((de.mimelix.yubee.databinding.NoTripsBaseBinding) object, fieldId);
            case 1 :
                return onChangeResource((androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner>) object, fieldId);
            case 2 :
                return onChangeTripHistory((androidx.lifecycle.LiveData<de.mimelix.yubee.view.main.triphistory.TripHistoryState>) object, fieldId);
            case 3 :
                return onChangeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHeader((de.mimelix.yubee.databinding.ActionItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoTrip(de.mimelix.yubee.databinding.NoTripsBaseBinding NoTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 matches only mask 0x62, so a new banner value rebinds the header and nothing else.
     */
    private boolean onChangeResource(androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner> Resource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 matches only mask 0x64, so only the no-trips visibility is recomputed.
     */
    private boolean onChangeTripHistory(androidx.lifecycle.LiveData<de.mimelix.yubee.view.main.triphistory.TripHistoryState> TripHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 matches only mask 0x68, so only the refresh spinner is updated.
     */
    private boolean onChangeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 is outside every mask, so a change in the header include only reruns that include.
     */
    private boolean onChangeHeader(de.mimelix.yubee.databinding.ActionItemBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        int tripHistoryModelTripHistoryGetValueTripHistoryStateNoTripsIndicatorVisibility = 0;
        de.mimelix.yubee.view.main.triphistory.TripHistoryState tripHistoryModelTripHistoryGetValue = null;
        androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner> tripHistoryModelResource = null;
        boolean tripHistoryModelRefreshingBoolean = false;
        de.mimelix.yubee.view.main.triphistory.TripHistoryViewModel tripHistoryModel = this.mTripHistoryModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> tripHistoryModelRefreshing = null;
        de.mimelix.yubee.view.common.banner.ActionBanner tripHistoryModelResourceGetValue = null;
        androidx.lifecycle.LiveData<de.mimelix.yubee.view.main.triphistory.TripHistoryState> tripHistoryModelTripHistory = null;
        java.lang.Boolean tripHistoryModelRefreshingGetValue = null;


        // 0x6e is the union of the three inner masks 0x62, 0x64 and 0x68; flag 0 or flag 4 alone
        // skips the whole block.
        if ((dirtyFlags & 0x6eL) != 0) {


            // read tripHistoryModel.resource
            if ((dirtyFlags & 0x62L) != 0) {
	                if (tripHistoryModel != null) {
	                    tripHistoryModelResource = tripHistoryModel.getHeader();
	                }
	            // Registering a null LiveData, as happens with a null model, drops the previous
	            // observation under id 1, so an old model's header no longer triggers rebinds.
	            this.updateLiveDataRegistration(1, tripHistoryModelResource);


	            if (tripHistoryModelResource != null) {
	                tripHistoryModelResourceGetValue = tripHistoryModelResource.getValue();
                }
            }
            // read tripHistoryModel.tripHistory
            if ((dirtyFlags & 0x64L) != 0) {
	                if (tripHistoryModel != null) {
	                    tripHistoryModelTripHistory = tripHistoryModel.getState();
	                }
	            this.updateLiveDataRegistration(2, tripHistoryModelTripHistory);


	            // read tripHistoryModel.tripHistory.getValue()
	                if (tripHistoryModelTripHistory != null) {
	                    tripHistoryModelTripHistoryGetValue = tripHistoryModelTripHistory.getValue();
	                }


	            // With no state value the visibility stays 0, which is View.VISIBLE, so the
	            // no-trips indicator shows until a state arrives.
	            if (tripHistoryModelTripHistoryGetValue != null) {
	                // read tripHistoryModel.tripHistory.getValue().noTripsIndicatorVisibility
	                tripHistoryModelTripHistoryGetValueTripHistoryStateNoTripsIndicatorVisibility = tripHistoryModelTripHistoryGetValue.getNoTripsIndicatorVisibility();
                }
            }
            // read tripHistoryModel.refreshing
            if ((dirtyFlags & 0x68L) != 0) {
	                if (tripHistoryModel != null) {
	                    tripHistoryModelRefreshing = tripHistoryModel.getLoading();
	                }
	            this.updateLiveDataRegistration(3, tripHistoryModelRefreshing);


	                if (tripHistoryModelRefreshing != null) {
	                    tripHistoryModelRefreshingGetValue = tripHistoryModelRefreshing.getValue();
	                }


	            // unbox tripHistoryModel.refreshing.getValue(), null as false
                tripHistoryModelRefreshingBoolean = ViewDataBinding.safeUnbox(tripHistoryModelRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.headerBinding.setActionModel(tripHistoryModelResourceGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Example: a loading change sets 0x8, and 0x8 & 0x68 is nonzero, so the spinner is
            // set. 0x8 & 0x62 and 0x8 & 0x64 are both 0, so the header and the visibility are left
            // alone.
            this.swipeRefresh.setRefreshing(tripHistoryModelRefreshingBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The visibility is applied to the include's root view, so the whole no-trips layout
            // shows or hides as one.
            this.noTripsBinding.getRoot().setVisibility(tripHistoryModelTripHistoryGetValueTripHistoryStateNoTripsIndicatorVisibility);
        }
        // The includes run last, so the header applies the banner assigned just above in this same
        // pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(noTripsBinding);
    }
    /* flag mapping
        flag 0 (0x1L): NoTrip
        flag 1 (0x2L): Resource
        flag 2 (0x4L): TripHistory
        flag 3 (0x8L): Refreshing
        flag 4 (0x10L): Header
        flag 5 (0x20L): tripHistoryModel
        flag 6 (0x40L): null
    flag mapping end*/
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
          // Both includes sit in slot 1, the content layout; the list is not an include and is
          // found through VIEWS_WITH_IDS.
          INCLUDES.setIncludes(
            1, 
            new String[] {"element_no_trip_indicator", "element_header_black"}, 
            new int[] {3, 4}, 
            new int[] {R.layout.element_no_trip_indicator, R.layout.element_header_black});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 5 is filled by looking up the view with this id rather than by a binding tag.
        VIEWS_WITH_IDS.put(R.id.historyRecyclerView, 5);
    }
    /**
     * Every id is rejected; the model is set only through setTripHistoryModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
