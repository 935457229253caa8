/*
 * Binds a VehicleDetailViewModel to a screen of four included parts: a header, a ranking badge, a
 * vehicle tile and a battery tile. The view model's rank, detail data and expansion state are
 * LiveData that this binding observes. Their changes, a new view model and a full invalidation
 * each set their own dirty bit. executeBindings reads only the LiveData that a pending bit calls
 * for, and derives the header bar, battery stats and rank badge from the current detail value and
 * rank. It pushes these into the included bindings and then flushes them.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.expandable.ExpandableToggle;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailViewModel;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile.TripStatsViewData;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData;

public class VehicleDetailBinding extends VehicleDetailFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 the content layout, 2 the header include under
        // the root, 3 to 5 the badge, vehicle and battery includes under the content layout, and 6
        // the scroll view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[]{"element_header_stylable_subtitle"},
            new int[]{2},
            new int[]{R.layout.element_header_stylable_subtitle});
        sIncludes.setIncludes(
            1, new String[]{"element_recommendations_ranking_badge", "element_recommendations_vehicle_tile", "element_recommendations_battery_tile"},
            new int[]{3, 4, 5},
            new int[]{R.layout.element_recommendations_ranking_badge, R.layout.element_recommendations_vehicle_tile, R.layout.element_recommendations_battery_tile});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContent;
    private long mDirtyFlags = -1L;

    public VehicleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VehicleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are seven observed local fields, the four included bindings and the three LiveData
        // values, matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
            , (de.mimelix.yubee.databinding.BatteryTileBinding) bindings[5]
            , (de.mimelix.yubee.databinding.ResourceBaseBinding) bindings[2]
            , (de.mimelix.yubee.databinding.RecommendationsItemBinding) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (de.mimelix.yubee.databinding.RecommendationBinding) bindings[4]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.constraintContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full invalidation
                // recomputes and pushes every value.
                mDirtyFlags = 0x100L;
        }
        this.header.invalidateAll();
        this.rankingBadge.invalidateAll();
        this.vehicleTile.invalidateAll();
        this.batteryTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (rankingBadge.hasPendingBindings()) {
            return true;
        }
        if (vehicleTile.hasPendingBindings()) {
            return true;
        }
        if (batteryTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit layout is 0x1 badge, 0x2 rank LiveData, 0x4 vehicle tile, 0x8 detail LiveData,
        // 0x10 battery tile, 0x20 expansion LiveData, 0x40 header, 0x80 new view model and 0x100
        // full invalidation. The included-binding bits (0x1, 0x4, 0x10, 0x40) appear in no mask
        // and only mark the binding as pending.
        switch (localFieldId) {
            case 0 :
                return onChangeRankingBadge((de.mimelix.yubee.databinding.RecommendationsItemBinding) object, fieldId);
            case 1 :
                return onChangeRecommendations((androidx.lifecycle.LiveData<de.mimelix.yubee.view.main.recommendations.common.Rank>) object, fieldId);
            case 2 :
                return onChangeVehicleTile((de.mimelix.yubee.databinding.RecommendationBinding) object, fieldId);
            case 3 :
                return onChangeVehicleDetail((androidx.lifecycle.LiveData<de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData>) object, fieldId);
            case 4 :
                return onChangeBatteryTile((de.mimelix.yubee.databinding.BatteryTileBinding) object, fieldId);
            case 5 :
                return onChangeExpansionState((androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.expandable.ExpandableToggle>) object, fieldId);
            case 6 :
                return onChangeHeader((de.mimelix.yubee.databinding.ResourceBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankingBadge(RecommendationsItemBinding RankingBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendations(androidx.lifecycle.LiveData<de.mimelix.yubee.view.main.recommendations.common.Rank> Recommendations, int fieldId) {
        // Only field id 0, the LiveData value change, marks the rank as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleTile(RecommendationBinding VehicleTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleDetail(androidx.lifecycle.LiveData<de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData> VehicleDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryTile(BatteryTileBinding BatteryTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpansionState(androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.expandable.ExpandableToggle> ExpansionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ResourceBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData fields are only observed while a lifecycle owner is set, so the owner is passed
        // to the included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        rankingBadge.setLifecycleOwner(lifecycleOwner);
        vehicleTile.setLifecycleOwner(lifecycleOwner);
        batteryTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable VehicleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new view model makes all its
            // LiveData be registered again and all values pushed again.
            mDirtyFlags |= 0x80L;
        }
        // Property id 42 is raised for observers of the view model variable.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change arriving during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VehicleDetailViewModel viewModel = mViewModel;
        // viewModel.vehicleDetail.getValue()
        VehicleDetailViewData viewModelVehicleDetailGetValue = null;
        // viewModel.vehicleDetail.getValue().getHeaderBar(viewModel.recommendations.getValue())
        ActionBanner viewModelVehicleDetailGetValueGetHeaderBar = null;
        // viewModel.vehicleDetail.getValue().getBatteryTile(viewModel.recommendations.getValue())
        TripStatsViewData viewModelVehicleDetailGetValueGetBatteryTile = null;
        // viewModel.vehicleDetail.getValue().getRankBadge()
        RankBadgeFormatter viewModelVehicleDetailGetValueGetRankBadge = null;
        // viewModel.expansionState.getValue()
        ExpandableToggle viewModelExpansionStateGetValue = null;

        // 0x1aa combines the rank (0x2), detail (0x8), expansion (0x20), view model (0x80) and
        // invalidation (0x100) bits; only these require reading LiveData.
        if ((dirtyFlags & 0x1aaL) != 0) {
            // Rank and detail are read together because the header bar and battery stats are
            // computed from both. Example: a new rank value sets 0x2, which matches 0x18a but not
            // 0x188. The header bar and battery stats are then recomputed, while the rank badge
            // and vehicle list are left alone.
            if ((dirtyFlags & 0x18aL) != 0) {
                // viewModel.recommendations
                LiveData<Rank> viewModelRecommendations = null;
                // viewModel.vehicleDetail
                LiveData<VehicleDetailViewData> viewModelVehicleDetail = null;
                // viewModel.recommendations.getValue()
                Rank viewModelRecommendationsGetValue = null;

                if (viewModel != null) {
                    viewModelRecommendations = viewModel.getRank();
                    viewModelVehicleDetail = viewModel.getData();
                }
                // Registration ids 1 and 3 match the onFieldChange cases for the rank and detail
                // LiveData. Registering on each such pass keeps the observed objects in step with
                // the current view model.
                updateLiveDataRegistration(1, viewModelRecommendations);
                updateLiveDataRegistration(3, viewModelVehicleDetail);

                if (viewModelRecommendations != null) {
                    viewModelRecommendationsGetValue = viewModelRecommendations.getValue();
                }
                if (viewModelVehicleDetail != null) {
                    viewModelVehicleDetailGetValue = viewModelVehicleDetail.getValue();
                }
                // Without a detail value, the header bar and battery stats stay null and are
                // pushed as null, even if a rank exists.
                if (viewModelVehicleDetailGetValue != null) {
                    viewModelVehicleDetailGetValueGetHeaderBar = viewModelVehicleDetailGetValue.getHeaderBar(viewModelRecommendationsGetValue);
                    viewModelVehicleDetailGetValueGetBatteryTile = viewModelVehicleDetailGetValue.getBatteryTile(viewModelRecommendationsGetValue);
                }
                // The badge depends only on the detail value, so a rank-only change skips it.
                if ((dirtyFlags & 0x188L) != 0 && viewModelVehicleDetailGetValue != null) {
                    viewModelVehicleDetailGetValueGetRankBadge = viewModelVehicleDetailGetValue.getRankBadge();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // viewModel.expansionState
                LiveData<ExpandableToggle> viewModelExpansionState = null;

                if (viewModel != null) {
                    viewModelExpansionState = viewModel.getExpansionState();
                }
                // Local id 5 routes expansion changes to bit 0x20.
                updateLiveDataRegistration(5, viewModelExpansionState);

                if (viewModelExpansionState != null) {
                    viewModelExpansionStateGetValue = viewModelExpansionState.getValue();
                }
            }
        }
        // Each setter runs only under its own mask, so an expansion-only change (0x20) updates
        // just the vehicle tile's toggle.
        if ((dirtyFlags & 0x18aL) != 0) {
            this.batteryTile.setTripStats(viewModelVehicleDetailGetValueGetBatteryTile);
            this.header.setResource(viewModelVehicleDetailGetValueGetHeaderBar);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Both included bindings receive the view model itself, which changes only through
            // setViewModel or a full invalidation.
            this.rankingBadge.setRecommendationsItem(viewModel);
            this.vehicleTile.setRankNavigator(viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.rankingBadge.setRecommendationsModel(viewModelVehicleDetailGetValueGetRankBadge);
            // The vehicle tile gets the whole detail value, which is null when the view model or
            // its detail LiveData holds none.
            this.vehicleTile.setRecommendationList(viewModelVehicleDetailGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.vehicleTile.setExpandableToggle(viewModelExpansionStateGetValue);
        }
        // The included bindings are flushed after their variables are set, so the new values show
        // in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(rankingBadge);
        executeBindingsOn(vehicleTile);
        executeBindingsOn(batteryTile);
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
