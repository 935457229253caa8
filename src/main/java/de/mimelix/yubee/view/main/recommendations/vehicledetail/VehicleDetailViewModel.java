/*
 * Drives the vehicle detail screen by delegating all rank, slide and data state to the injected
 * RankedDataHolder, and expansion state to the ExpansionSource. It adds only the flows that touch
 * resources, tracking and routing. showResource unpacks a resource into a rank and view data and
 * feeds both to the slider holder, rank first. openResource reads the slider's current rank back,
 * stores it on the resource and hands the resource to the router.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.expandable.ExpandableToggle;
import de.mimelix.yubee.view.main.recommendations.common.ParcelableRank;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.state.ExpansionSource;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataHolder;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailViewModel extends DisposableHost
        implements RankedDataHolder<VehicleDetailViewData>, ExpansionSource {
    private final RecommendationsViewDataFactory containerFactory;
    private final ExpansionSource expandableViewModel;

    private final TrackingDispatcher tracker;

    private final RankedDataHolder<VehicleDetailViewData> swipeArrowsSliderViewModel;
    private final VehicleDetailRouter router;
    /**
     * openResource uses this only when the slider's rank LiveData holds no value yet.
     */
    private final Rank defaultRank = new Rank(1, 3);

    public VehicleDetailViewModel(
            RecommendationsViewDataFactory containerFactory,
            RankedDataHolder<VehicleDetailViewData> swipeArrowsSliderViewModel,
            ExpansionSource expandableViewModel,
            TrackingDispatcher tracker,
            VehicleDetailRouter router) {
        Intrinsics.checkParameterIsNotNull(containerFactory, "containerFactory");
        Intrinsics.checkParameterIsNotNull(swipeArrowsSliderViewModel, "swipeArrowsSliderViewModel");
        Intrinsics.checkParameterIsNotNull(expandableViewModel, "expandableViewModel");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.containerFactory = containerFactory;
        this.swipeArrowsSliderViewModel = swipeArrowsSliderViewModel;
        this.expandableViewModel = expandableViewModel;
        this.tracker = tracker;
        this.router = router;
    }

    /**
     * Applies the given rank, if any, and shows the view data built from the recommendations.
     */
    private final void showRecommendations(Recommendations recommendations, Rank rank) {
        // A resource without a rank keeps whatever rank the slider already has.
        if (rank != null) {
            setRank(rank);
        }
        RecommendationsViewDataFactory recommendationsViewDataFactory = containerFactory;
        VehicleDetailViewData vehicleDetailViewData = recommendationsViewDataFactory.createViewData(recommendations);
        // The slider gets the number of recommendations along with the view data; for example, a
        // resource with three recommendations calls setData(viewData, 3).
        int size = recommendations.getRecommendations().size();
        setData(vehicleDetailViewData, size);
}

    @Override
    public LiveData<de.mimelix.yubee.view.main.recommendations.common.Rank> getRank() {
        return swipeArrowsSliderViewModel.getRank();
    }

    /**
     * This setter and every mover below forward to the slider holder, so this view model keeps no
     * rank or data of its own.
     */
    @Override
    public void setRank(Rank rank) {
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        swipeArrowsSliderViewModel.setRank(rank);
    }

    @Override
    public int getNextVisibility(Rank rank) {
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        return swipeArrowsSliderViewModel.getNextVisibility(rank);
    }

    @Override
    public void moveNext() {
        swipeArrowsSliderViewModel.moveNext();
    }

    /**
     * For example, if the slider's rank LiveData is still empty, defaultRank is converted to a
     * ParcelableRank and stored on the resource before routing.
     */
    public final void openResource(RecommendationsResource safeResource) {
        LiveData<de.mimelix.yubee.view.main.recommendations.common.Rank> rank = getRank();
        de.mimelix.yubee.view.main.recommendations.common.Rank currentRank = rank.getValue();
        if (currentRank == null) {
            currentRank = defaultRank;
        }
        Intrinsics.checkExpressionValueIsNotNull(currentRank, "currentRank.value ?: defaultRank");
        // A null resource skips the rank stamp but is still passed to the router, which in both
        // routers of this package means navigating without arguments.
        if (safeResource != null) {
            safeResource.setRank(ParcelableRank.Companion.fromRank(currentRank));
        }
        router.openDetail(safeResource);
    }

    /**
     * Tracks the RECOMMENDATIONS_DETAILVIEW screen.
     */
    public final void trackDetailView() {
        tracker.trackScreen(ScreenName.RECOMMENDATIONS_DETAILVIEW);
    }

    public final void showResource(RecommendationsResource resource) {
        // A null resource is ignored, leaving the slider's current data and rank unchanged.
        if (resource != null) {
            showRecommendations(resource.extractRecommendations(), resource.extractRank());
        }
    }

    @Override
    public void setData(VehicleDetailViewData vehicleDetailViewData, int i) {
        // Null view data fails here, before it reaches the slider holder.
        Intrinsics.checkParameterIsNotNull(vehicleDetailViewData, "t");
        swipeArrowsSliderViewModel.setData(vehicleDetailViewData, i);
    }

    @Override
    public void movePrevious() {
        swipeArrowsSliderViewModel.movePrevious();
    }

    @Override
    public int getPreviousVisibility(Rank rank) {
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        return swipeArrowsSliderViewModel.getPreviousVisibility(rank);
    }

    /**
     * What the index means is up to the slider holder; this method only forwards it.
     */
    @Override
    public void selectIndex(int i) {
        swipeArrowsSliderViewModel.selectIndex(i);
    }

    @Override
    public LiveData<VehicleDetailViewData> getData() {
        return swipeArrowsSliderViewModel.getData();
    }

    @Override
    public LiveData<ExpandableToggle> getExpansionState() {
        return expandableViewModel.getExpansionState();
    }
}
