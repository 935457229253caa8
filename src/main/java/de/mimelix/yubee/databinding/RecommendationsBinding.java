/*
 * Binds the recommendations screen. A root container holds an included header (vehicleElement) and
 * a ranking container with four includes (recommendationWithTrips, recommendationsTile,
 * tripUploadStatus and listContainer), plus a loading indicator and a scroll view. The
 * RecommendationsWithTripsView set through setViewModel supplies plain values and three LiveData
 * sources (rank, view data and header state), which executeBindings observes under local field ids
 * 2, 3 and 4. Every change only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots the bits, recomputes only the values whose masks match, pushes them into views and
 * includes, and finally runs each include's pending bindings.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;
import de.mimelix.yubee.view.main.recommendationtariff.binding.TariffBindingAdapter;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;
import de.mimelix.yubee.view.main.recommendationsignup.SignupButton;

public class RecommendationsBinding extends RecommendationsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. Slot 0 hosts the header include in slot 7, and slot 1 hosts the four element
        // includes in slots 3 to 6. Views found by id fill slots 2 and 8, matching the casts
        // handed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"element_header_recommendations"}, new int[]{7}, new int[]{R.layout.element_header_recommendations});
        sIncludes.setIncludes(1, new String[]{"element_recommendations_tile", "element_recommendations_ranking_badge", "element_trip_upload_status_notification", "element_signup_button"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.element_recommendations_tile, R.layout.element_recommendations_ranking_badge, R.layout.element_trip_upload_status_notification, R.layout.element_signup_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendationsLoadingIndicator, 2);
        sViewsWithIds.put(R.id.scrollView, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintRecommendations;
    @NonNull
    private final ConstraintLayout constraintRankingContainer;

    /**
     * Bits 0x1, 0x2, 0x20, 0x40 and 0x80 are include changes. Bits 0x4, 0x8 and 0x10 are the rank,
     * view data and header state LiveData. 0x100 means the model was set and 0x200 is a full
     * invalidation. The starting value -1 keeps everything dirty until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RecommendationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecommendationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are eight observable local fields, ids 0 to 7, as dispatched in onFieldChange.
        super(bindingComponent, root, 8, (RecommendationWithTripsBinding2) bindings[3], (VehicleElementBinding) bindings[7], (View) bindings[2], (RecommendationsItemBinding) bindings[4], (ScrollView) bindings[8], (ListContainerBinding) bindings[6], (TripUploadStatusNotificationBinding) bindings[5]);

        this.constraintRecommendations = (ConstraintLayout) bindings[0];
        this.constraintRecommendations.setTag(null);
        this.constraintRankingContainer = (ConstraintLayout) bindings[1];
        this.constraintRankingContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }

        // Included bindings are invalidated too, so the whole tree rebinds from scratch.
        this.recommendationWithTrips.invalidateAll();
        this.recommendationsTile.invalidateAll();
        this.tripUploadStatus.invalidateAll();
        this.listContainer.invalidateAll();
        this.vehicleElement.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which bit to set. Ids 2, 3 and 4 are the LiveData registered in
        // executeBindings, and the other ids are included bindings.
        switch (localFieldId) {
            case 0:
                return onChangeRecommendationWithTrips((RecommendationWithTripsBinding2) object, fieldId);
            case 1:
                return onChangeRecommendationsItem((RecommendationsItemBinding) object, fieldId);
            case 2:
                return onChangeCurrentRank((LiveData<Rank>) object, fieldId);
            case 3:
                return onChangeViewData((LiveData<RecommendationsWithTripsViewData>) object, fieldId);
            case 4:
                return onChangeBanner((LiveData<ActionBanner>) object, fieldId);
            case 5:
                return onChangeListContainer((ListContainerBinding) object, fieldId);
            case 6:
                return onChangeVehicleElement((VehicleElementBinding) object, fieldId);
            case 7:
                return onChangeTripUploadStatus((TripUploadStatusNotificationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecommendationWithTrips(RecommendationWithTripsBinding2 dataBinding, int fieldId) {
        // Only field id 0 is handled. Bits 0x1, 0x2, 0x20, 0x40 and 0x80 appear in no mask of
        // executeBindings, so an include's change only keeps this binding pending and reruns the
        // include passes at the end.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleElement(VehicleElementBinding dataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecommendationsItem(RecommendationsItemBinding dataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListContainer(ListContainerBinding dataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripUploadStatus(TripUploadStatusNotificationBinding dataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentRank(LiveData<Rank> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 lies in mask 0x30c but not in 0x308. A new rank therefore recomputes
                // both visibilities while the rank badge formatter is left as it was.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewData(LiveData<RecommendationsWithTripsViewData> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 lies in both 0x30c and 0x308, so new view data refreshes the
                // visibilities and the badge formatter.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBanner(LiveData<ActionBanner> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so LiveData observed inside it follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recommendationWithTrips.setLifecycleOwner(lifecycleOwner);
        recommendationsTile.setLifecycleOwner(lifecycleOwner);
        tripUploadStatus.setLifecycleOwner(lifecycleOwner);
        listContainer.setLifecycleOwner(lifecycleOwner);
        vehicleElement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable RecommendationsWithTripsView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is part of every mask in executeBindings, so a new model recomputes
            // everything.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock. Changes during the pass set new bits and schedule
            // another rebind.
            this.mDirtyFlags = 0;
        }

        final RecommendationsWithTripsView model = this.viewModel;
        LiveData<RecommendationsWithTripsViewData> data = null;
        int dataGetRankVisibility = 0;
        LiveData<Rank> currentRank = null;
        SignupButton sliderPosition = null;
        int dataGetNextVisibility = 0;
        int sliderCount = 0;
        RankBadgeFormatter rankBadge = null;
        LiveData<ActionBanner> banner = null;
        ActionBanner bannerValue = null;
        // 0x31c is the union of every mask that needs model reads: model (0x100), invalidation
        // (0x200), rank (0x4), view data (0x8) and header state (0x10).
        if ((dirtyFlags & 0x31cL) != 0) {

            // These plain getters are read again only when the model itself changed or everything
            // was invalidated. A null model leaves null and 0.
            if ((dirtyFlags & 0x300L) != 0) {
                if (model != null) {
                    sliderPosition = model.getSliderPosition();
                }
                if (model != null) {
                    sliderCount = model.getTariffPrice();
                }
            }
            if ((dirtyFlags & 0x30cL) != 0) {
                if (model != null) {
                    currentRank = model.getRank();
                    data = model.getData();
                }
                // Registration is redone on each pass so a replaced model moves observation to its
                // new LiveData. Registering null drops the old observer.
                updateLiveDataRegistration(2, currentRank);
                updateLiveDataRegistration(3, data);

                Rank currentRankGetValue = null;
                RecommendationsWithTripsViewData dataValue = null;
                if (currentRank != null) {
                    currentRankGetValue = currentRank.getValue();
                }
                if (data != null) {
                    dataValue = data.getValue();
                }

                // Both visibilities depend on the view data and on the current rank value, which
                // may be null. Without view data they stay 0, which is View.VISIBLE.
                if (dataValue != null) {
                    dataGetRankVisibility = dataValue.getContentVisibility(currentRankGetValue);
                }

                if (dataValue != null) {
                    dataGetNextVisibility = dataValue.getEmptyVisibility(currentRankGetValue);
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (dataValue != null) {
                        rankBadge = dataValue.getRankBadge();
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (model != null) {
                    banner = model.getHeaderState();
                }
                // Header state is observed as local field 4, so its changes come back through
                // onChangeBanner as bit 0x10.
                updateLiveDataRegistration(4, banner);

                if (banner != null) {
                    bannerValue = banner.getValue();
                }
            }
        }
        // Each write is guarded by the same mask as its read, so a view is touched only when its
        // inputs could have changed. For example, flags of 0x10 alone update only vehicleElement.
        if ((dirtyFlags & 0x300L) != 0) {
            this.recommendationWithTrips.setRecommendation(model);
            this.recommendationsTile.setRecommendationsItem(model);
            TariffBindingAdapter.setTariffVisibility(this.listContainer.getRoot(), sliderCount);
            this.listContainer.setViewModel(sliderPosition);
            this.tripUploadStatus.setStatusModel(model);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.vehicleElement.setItem(bannerValue);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            // The content visibility goes to the ranking container, and the empty visibility goes
            // to the loading indicator.
            this.constraintRankingContainer.setVisibility(dataGetRankVisibility);
            this.loadingIndicator.setVisibility(dataGetNextVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.recommendationsTile.setRecommendationsModel(rankBadge);
        }
        // Include passes run last, after their variables were set above, so they bind the fresh
        // values in this same pass.
        executeBindingsOn(recommendationWithTrips);
        executeBindingsOn(recommendationsTile);
        executeBindingsOn(tripUploadStatus);
        executeBindingsOn(listContainer);
        executeBindingsOn(vehicleElement);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work also makes this binding pending.
        if (recommendationWithTrips.hasPendingBindings()) {
            return true;
        }
        if (recommendationsTile.hasPendingBindings()) {
            return true;
        }
        if (tripUploadStatus.hasPendingBindings()) {
            return true;
        }
        if (listContainer.hasPendingBindings()) {
            return true;
        }
        if (vehicleElement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
