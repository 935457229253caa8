/*
 * Holds the header banner for the simulation recommendations screen and rebuilds it from the
 * recommendations it is given. The constructor sets a filter-only banner at once, so observers see
 * a header before any data arrives. bindHeader later replaces it with a banner built from trip
 * count, distance and preferences. Both banners carry an action that opens the recommendation
 * filter through the router.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.simulation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsHeader;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsHeaderFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendationsSimulationViewModel implements RecommendationsHeader {

    private final MutableLiveData<ActionBanner> headerBarData = new MutableLiveData<>();
    private final RecommendationsSimulationRouter router;
    private final RecommendationsHeaderFactory headerBarDataFactory;

    public RecommendationsSimulationViewModel(
        @NotNull RecommendationsSimulationRouter router,
        @NotNull RecommendationsHeaderFactory headerBarDataFactory
    ) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(headerBarDataFactory, "headerBarDataFactory");
        this.router = router;
        this.headerBarDataFactory = headerBarDataFactory;

        // A no-argument function handed to the header factory; invoking it opens the filter and
        // returns Unit.
        class OpenFilterAction extends Lambda<Unit> implements Function0<Unit> {

            OpenFilterAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                openFilter();
                return Unit.INSTANCE;
            }

            public final void openFilter() {
                router.openRecommendationFilter();
            }
        }

        // setValue stores the banner synchronously, so getHeaderState already has a value when
        // construction ends; LiveData requires this call to run on the main thread.
        headerBarData.setValue(headerBarDataFactory.createFilterOnlyHeader(new OpenFilterAction()));
    }

    @Override
    public LiveData<ActionBanner> getHeaderState() {
        return headerBarData;
    }

    @Override
    public void bindHeader(@NotNull Recommendations recommendations, @Nullable UserPreferences preferences) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");

        class OpenFilterAction extends Lambda<Unit> implements Function0<Unit> {

            OpenFilterAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                openFilter();
                return Unit.INSTANCE;
            }

            public final void openFilter() {
                router.openRecommendationFilter();
            }
        }

        // preferences may be null and is passed as is to the header factory.
        ActionBanner headerBarData = headerBarDataFactory.createFilterHeader( recommendations.getNumberOfTrips(), recommendations.getDistance(), preferences, new OpenFilterAction() );

        // postValue may be called from any thread; the value is delivered later on the main
        // thread, and if several values are posted before then, only the last is kept.
        this.headerBarData.postValue( headerBarData );
    }
}
