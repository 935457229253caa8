/*
 * View model of the filter screen. It combines a fixed back header bar, filter state and selection
 * delegated to a RecommendationFilters object, and the apply flow. Applying tracks the current
 * selection, applies the filters through the delegate, and then routes to bottom navigation; the
 * header's back action and the apply route both go through the same router. Screen tracking is
 * separate, and the fragment calls it on resume.
 */
package de.mimelix.yubee.view.main.recommendations.filter;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.FilterUsedEvent;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.RecommendationFilterActions;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.RecommendationFilters;
import de.mimelix.yubee.view.main.vehiclefilter.FilterHeaderBarDataFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationFilterViewModel implements RecommendationFilterActions, RecommendationFilters {
    /**
     * Built once in the constructor; its back action is a GoBackReference, so pressing back calls
     * router.goBack.
     */
    private final ActionBanner headerBarData;
    private final RecommendationFilterRouter router;
    private final RecommendationFilters recommendationsFilters;
    private final TrackingDispatcher tracker;

    public RecommendationFilterViewModel(FilterHeaderBarDataFactory filterHeaderBarDataFactory, RecommendationFilterRouter recommendationFilterRouter, TrackingDispatcher tracker, RecommendationFilters recommendationsFilters) {
        Intrinsics.checkNotNullParameter(filterHeaderBarDataFactory, "filterHeaderBarDataFactory");
        Intrinsics.checkNotNullParameter(recommendationFilterRouter, "recommendationFilterRouter");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(recommendationsFilters, "recommendationsFilters");
        this.router = recommendationFilterRouter;
        this.tracker = tracker;
        this.recommendationsFilters = recommendationsFilters;
        // The router must be assigned before this line, because the reference captures this.router
        // and would otherwise capture null.
        this.headerBarData = filterHeaderBarDataFactory.createBackHeaderBar(new GoBackReference(this.router));
    }

    @Override
    public ActionBanner getHeaderData() {
        return this.headerBarData;
    }

    @Override
    public LiveData<ButtonStyle> getButtonState() {
        return this.recommendationsFilters.getButtonState();
    }

    @Override
    public LiveData<Integer> getClassTitle() {
        return this.recommendationsFilters.getClassTitle();
    }

    @Override
    public LiveData<Integer> getRangeTitle() {
        return this.recommendationsFilters.getRangeTitle();
    }

    @Override
    public LiveData<VehicleFilterableViewData> getClassFilterData() {
        return this.recommendationsFilters.getClassFilterData();
    }

    @Override
    public LiveData<VehicleFilterableViewData> getRangeFilterData() {
        return this.recommendationsFilters.getRangeFilterData();
    }

    @Override
    public UserPreferences getSelection() {
        return this.recommendationsFilters.getSelection();
    }

    @Override
    public void onApplyClicked() {
        trackSelectedFilter();
        applyFilters();
        this.router.openBottomNavigation();
    }

    private final void trackSelectedFilter() {
        // A null selection sends no FilterUsedEvent, while applying and navigating still go ahead.
        UserPreferences userPreferences = this.recommendationsFilters.getSelection();
        if (userPreferences != null) {
            this.tracker.dispatchEvent(new FilterUsedEvent(userPreferences));
        }
    }

    @Override
    public void applyFilters() {
        this.recommendationsFilters.applyFilters();
    }

    /**
     * Dispatches RECOMMENDATIONS_FILTER on each call; RecommendationFilterFragment calls it on
     * every onResume once its view model exists.
     */
    public final void trackScreen() {
        this.tracker.trackScreen(ScreenName.RECOMMENDATIONS_FILTER);
    }
}
