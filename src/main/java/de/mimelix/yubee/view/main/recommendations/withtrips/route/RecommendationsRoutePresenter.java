/*
 * Owns the header banner state for the route recommendations screen. The constructor sets an
 * initial banner whose filter action does nothing and whose back action opens the simulator start.
 * bindHeader replaces that banner with one built from the trip count, distance and user
 * preferences, whose filter action opens the filter screen for those recommendations. Both banners
 * come from the injected header factory, and all navigation goes through the route router.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.route;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsHeader;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsHeaderFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecommendationsRoutePresenter implements RecommendationsHeader {
    private final RecommendationsHeaderFactory headerBarDataFactory;
    private final MutableLiveData<ActionBanner> headerState;
    private final RecommendationsRouteNavigation router;

    public RecommendationsRoutePresenter(RecommendationsRouteNavigation recommendationsRouteNavigation, RecommendationsHeaderFactory recommendationsHeaderFactory) {
        Intrinsics.checkNotNullParameter(recommendationsRouteNavigation, "router");
        Intrinsics.checkNotNullParameter(recommendationsHeaderFactory, "headerBarDataFactory");
        this.router = recommendationsRouteNavigation;
        this.headerBarDataFactory = recommendationsHeaderFactory;
        // The initial banner is set with setValue so getHeaderState has a value right away, which
        // requires construction on the main thread.
        this.headerState = new MutableLiveData<>();

        // Back action for the initial banner. It holds this presenter and calls the router only
        // when invoked.
        class BackAction extends Lambda<Unit> implements Function0<Unit> {
            BackAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigate();
                return Unit.INSTANCE;
            }

            public final void navigate() {
                RecommendationsRoutePresenter.this.router.openSimulatorStart();
            }
        }

        // NoOpAction is used as the filter action, so tapping filter before bindHeader does
        // nothing.
        this.headerState.setValue(this.headerBarDataFactory.createFilterAndBackHeader(NoOpAction.instance, new BackAction()));
    }

    @Override
    public LiveData<ActionBanner> getHeaderState() {
        return this.headerState;
    }

    @Override
    public void bindHeader(Recommendations recommendations, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");

        // Captures this call's recommendations, so a later tap opens the filter for the data that
        // built this banner.
        class FilterAction extends Lambda<Unit> implements Function0<Unit> {
            FilterAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigate();
                return Unit.INSTANCE;
            }

            public final void navigate() {
                // The filter always opens at rank 1, whatever rank is currently selected.
                RecommendationsRoutePresenter.this.router.openRecommendationFilter(RecommendationsResource.Companion.fromRecommendationsAndRank(recommendations, new Rank(1, 0, 2, null)));
            }
        }

        // Behaves like the constructor's back action and opens the simulator start.
        class BackAction extends Lambda<Unit> implements Function0<Unit> {
            BackAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigate();
                return Unit.INSTANCE;
            }

            public final void navigate() {
                RecommendationsRoutePresenter.this.router.openSimulatorStart();
            }
        }

        // postValue lets bindHeader run off the main thread, and the new banner reaches observers
        // on a later main-thread pass. userPreferences is passed on unchecked.
        this.headerState.postValue(this.headerBarDataFactory.createBackHeader(recommendations.getNumberOfTrips(), recommendations.getDistance(), userPreferences, new FilterAction(), new BackAction()));
    }
}
