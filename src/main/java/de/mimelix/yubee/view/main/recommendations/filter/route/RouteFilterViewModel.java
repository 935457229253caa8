/*
 * Backs the route filter layout by forwarding filter state and selection to a
 * RecommendationFilters delegate, and adds a header bar, analytics and navigation. On apply it
 * records the chosen preferences, saves them, clears the resource's recommendations and hands the
 * same resource to the router for the route screen. The header bar is built once in the
 * constructor, around a back action that calls the router.
 */
package de.mimelix.yubee.view.main.recommendations.filter.route;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.FilterUsedEvent;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.RecommendationFilterActions;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.RecommendationFilters;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.vehiclefilter.FilterHeaderBarDataFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteFilterViewModel implements RecommendationFilterActions, RecommendationFilters {

    /**
     * Created once in the constructor and returned unchanged by getHeaderData.
     */
    private final ActionBanner headerBarData;
    private final RouteFilterRouter router;
    private final TrackingDispatcher tracker;
    private final FilterHeaderBarDataFactory headerBarDataFactory;
    private final RecommendationsResource resource;
    private final RecommendationFilters recommendationsFilters;

    // Back action of the header bar
    private final class BackAction extends Lambda<Unit> implements Function0<Unit> {
        BackAction() {
            super(0);
        }

        /**
         * Runs when the header bar invokes its function, calling through the outer instance's
         * router.
         */
        public final void goBack() {
            RouteFilterViewModel.this.router.navigateBack();
        }

        @Override
        public Unit invoke() {
            this.goBack();
            return Unit.INSTANCE;
        }
    }

    public RouteFilterViewModel(FilterHeaderBarDataFactory headerBarDataFactory,
                                RouteFilterRouter router,
                                TrackingDispatcher tracker,
                                RecommendationFilters recommendationsFilters,
                                RecommendationsResource resource) {
        super();
        this.headerBarDataFactory = headerBarDataFactory;
        this.router = router;
        this.tracker = tracker;
        this.recommendationsFilters = recommendationsFilters;
        this.resource = resource;
        // The header bar keeps the BackAction, which reads router only when it is invoked.
        this.headerBarData = this.headerBarDataFactory.createBackHeaderBar(new BackAction());
    }

    private void trackApplyFilters() {
        // An event is sent only when getSelection returns non-null; with
        // DefaultRecommendationFilters that means both a class and a range are selected.
        UserPreferences preferences = recommendationsFilters.getSelection();
        if (preferences != null) {
            tracker.dispatchEvent(new FilterUsedEvent(preferences));
        }
    }

    public void onApplyClicked() {
        // Tracking runs before the save, and the recommendations are cleared before the same
        // resource object is passed to the router.
        this.trackApplyFilters();
        this.recommendationsFilters.applyFilters();
        this.resource.clearRecommendations();
        this.router.navigateToRoute(this.resource);
    }

    public LiveData<ButtonStyle> getButtonState() {
        return this.recommendationsFilters.getButtonState();
    }

    public ActionBanner getHeaderData() {
        return this.headerBarData;
    }

    public LiveData<Integer> getClassTitle() {
        return this.recommendationsFilters.getClassTitle();
    }

    public LiveData<VehicleFilterableViewData> getClassFilterData() {
        return this.recommendationsFilters.getClassFilterData();
    }

    public LiveData<Integer> getRangeTitle() {
        return this.recommendationsFilters.getRangeTitle();
    }

    public UserPreferences getSelection() {
        return this.recommendationsFilters.getSelection();
    }

    /**
     * Only saves; onApplyClicked is the path that also tracks, clears and navigates.
     */
    public void applyFilters() {
        this.recommendationsFilters.applyFilters();
    }

    public LiveData<VehicleFilterableViewData> getRangeFilterData() {
        return this.recommendationsFilters.getRangeFilterData();
    }

    /**
     * Called by the fragment each time its view is created.
     */
    public final void trackScreenView() {
        this.tracker.trackScreen(ScreenName.RECOMMENDATIONS_FILTER);
    }
}
