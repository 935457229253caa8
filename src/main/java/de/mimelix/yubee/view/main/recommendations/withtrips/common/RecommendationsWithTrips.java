/*
 * Combines a labels helper, a footnote helper, a header, a ranked data holder and a router into
 * one object that a recommendations screen can observe. Most interface methods just forward to the
 * matching delegate. loadResource reads the stored preferences and unpacks the recommendations and
 * optional rank from a resource, then calls showRecommendations. showRecommendations maps the
 * recommendations to view data, pushes the trip count, header, ranked data and footnote to their
 * delegates, and then tracks every rank. The last recommendations set are kept in a mutable field,
 * which getRecommendations returns.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.persistence.PreferencesStore;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.co2modal.ParcelableCo2ModalViewData;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationTracker;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataHolder;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecommendationsWithTrips implements RecommendationsWithTripsContract, RankedDataHolder<RecommendationsWithTripsViewData>, RecommendationLabels, RecommendationsFootnoteSource, RecommendationsHeader {
    private final RecommendationsFootnote footnote;
    private final RecommendationLabelsBehavior labelsBehavior;
    /**
     * Receives the ranked view data and holds the current rank. Every rank, paging, index and
     * visibility call is handed to it unchanged.
     */
    private final RankedDataHolder<RecommendationsWithTripsViewData> sliderViewModel;
    private final RecommendationsHeader recommendationsHeader;
    private final RecommendationsRouter router;
    /**
     * Null until showRecommendations or loadResource sets it. loadResource stores whatever the
     * resource yields, including null.
     */
    private Recommendations recommendations;
    private final RecommendationsViewDataFactory containerFactory;
    private final RecommendationTracker trackingHandler;
    private final PreferencesStore filterService;

    /**
     * Each dependency is checked for null and stored. No work is started here.
     */
    public RecommendationsWithTrips(RecommendationTracker recommendationTracker, RecommendationsHeader recommendationsHeader, RecommendationLabelsBehavior recommendationLabelsBehavior, RecommendationsViewDataFactory recommendationsViewDataFactory, RecommendationsRouter recommendationsRouter, RecommendationsFootnote recommendationsFootnote, RankedDataHolder<RecommendationsWithTripsViewData> rankedDataHolder, PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(recommendationTracker, "trackingHandler");
        Intrinsics.checkNotNullParameter(recommendationsHeader, "recommendationsHeader");
        Intrinsics.checkNotNullParameter(recommendationLabelsBehavior, "recommendationLabelsBehavior");
        Intrinsics.checkNotNullParameter(recommendationsViewDataFactory, "containerFactory");
        Intrinsics.checkNotNullParameter(recommendationsRouter, "recommendationsRouter");
        Intrinsics.checkNotNullParameter(recommendationsFootnote, "recommendationsFootnote");
        Intrinsics.checkNotNullParameter(rankedDataHolder, "sliderInnerViewModel");
        Intrinsics.checkNotNullParameter(preferencesStore, "recommendationsFilterService");
        this.trackingHandler = recommendationTracker;
        this.recommendationsHeader = recommendationsHeader;
        this.labelsBehavior = recommendationLabelsBehavior;
        this.containerFactory = recommendationsViewDataFactory;
        this.router = recommendationsRouter;
        this.footnote = recommendationsFootnote;
        this.sliderViewModel = rankedDataHolder;
        this.filterService = preferencesStore;
    }

    @Override
    public LiveData<Rank> getRank() {
        return this.sliderViewModel.getRank();
    }

    @Override
    public LiveData<String> getConsumptionText() {
        return this.labelsBehavior.getConsumptionText();
    }

    /**
     * The recommendations and the tracking screen must be non-null. userPreferences is not checked
     * and is passed on to the header delegate as given.
     */
    @Override
    public void showRecommendations(Recommendations recommendations, UserPreferences userPreferences, ScreenName trackingParameter) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        Intrinsics.checkNotNullParameter(trackingParameter, "trackingParameter");
        // The recommendations are stored first, so getRecommendations returns the result being
        // shown.
        setRecommendations(recommendations);

        // Callback handed to the view data factory. When it is invoked with a rank number, it
        // builds CO2 modal data for that rank from this call's recommendations and screen name,
        // and asks the router to show the modal.
        class Co2ModalRankListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            Co2ModalRankListener() {
                super(1);
            }

            public final void onRankSelected(int rank) {
                RecommendationsWithTrips.this.router.showCo2Modal(ParcelableCo2ModalViewData.CREATOR.fromRecommendations(recommendations, rank, trackingParameter));
            }

            @Override
            public Unit invoke(Integer obj) {
                // The rank arrives boxed and is unboxed here, so a null argument would throw a
                // NullPointerException.
                onRankSelected(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        }

        // A new listener is created on every call, so it captures this call's recommendations
        // rather than reading the stored field later.
        RecommendationsWithTripsViewData viewData = this.containerFactory.mapRecommendations(recommendations, new Co2ModalRankListener());
        // The labels pick their plural form from the number of trips, not from the number of
        // recommendations.
        this.labelsBehavior.updateLabels(recommendations.getNumberOfTrips());
        // This calls the header delegate directly rather than going through this class's own
        // bindHeader.
        this.recommendationsHeader.bindHeader(recommendations, userPreferences);
        // The ranked holder receives the view data together with the number of recommendations.
        this.sliderViewModel.setData(viewData, recommendations.getRecommendations().size());
        this.footnote.updateFootnote(recommendations);
        // One tracking event is sent per rank, from 1 up to the recommendation count, each with
        // the same view data. For example, three recommendations send ranks 1, 2 and 3. With an
        // empty list the guard below skips tracking entirely.
        int count = recommendations.getRecommendations().size();
        int i = 1;
        if (1 <= count) {
            while (true) {
                // Rank is built from the loop index with its second value left at its default, and
                // the tracker's third parameter is also left at its default.
                RecommendationTracker.trackRecommendation$default(this.trackingHandler, new Rank(i, 0, 2, null), viewData, null, 4, null);
                if (i != count) {
                    i++;
                } else {
                    break;
                }
            }
        }
    }

    @Override
    public void setRank(Rank rank) {
        Intrinsics.checkNotNullParameter(rank, "rank");
        this.sliderViewModel.setRank(rank);
    }

    @Override
    public int getNextVisibility(Rank rank) {
        Intrinsics.checkNotNullParameter(rank, "rank");
        return this.sliderViewModel.getNextVisibility(rank);
    }

    @Override
    public LiveData<String> getFootnote() {
        return this.footnote.getFootnote();
    }

    @Override
    public void moveNext() {
        this.sliderViewModel.moveNext();
    }

    @Override
    public LiveData<ActionBanner> getHeaderState() {
        return this.recommendationsHeader.getHeaderState();
    }

    @Override
    public Recommendations getRecommendations() {
        return this.recommendations;
    }

    public void setRecommendations(Recommendations recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public void setData(RecommendationsWithTripsViewData recommendationsWithTripsViewData, int i) {
        Intrinsics.checkNotNullParameter(recommendationsWithTripsViewData, "t");
        this.sliderViewModel.setData(recommendationsWithTripsViewData, i);
    }

    @Override
    public void movePrevious() {
        this.sliderViewModel.movePrevious();
    }

    @Override
    public int getPreviousVisibility(Rank rank) {
        Intrinsics.checkNotNullParameter(rank, "rank");
        return this.sliderViewModel.getPreviousVisibility(rank);
    }

    @Override
    public void selectIndex(int i) {
        this.sliderViewModel.selectIndex(i);
    }

    @Override
    public LiveData<String> getEmissionsText() {
        return this.labelsBehavior.getEmissionsText();
    }

    @Override
    public LiveData<RecommendationsWithTripsViewData> getData() {
        return this.sliderViewModel.getData();
    }

    @Override
    public void loadResource(RecommendationsResource recommendationsResource, ScreenName screenName) {
        Intrinsics.checkNotNullParameter(recommendationsResource, "resource");
        Intrinsics.checkNotNullParameter(screenName, "trackingParameter");
        // Preferences are read from the store on every load, before the resource is unpacked.
        UserPreferences loadPreferences = this.filterService.loadPreferences();
        // The stored recommendations are replaced even when the resource yields null, which drops
        // the previous result.
        setRecommendations(recommendationsResource.extractRecommendations());
        Rank extractRank = recommendationsResource.extractRank();
        Recommendations current = getRecommendations();
        // Without recommendations nothing else happens: no rank is applied and nothing is shown or
        // tracked.
        if (current != null) {
            // A rank carried by the resource is set on the ranked holder before
            // showRecommendations pushes the new data to it.
            if (extractRank != null) {
                setRank(extractRank);
            }
            showRecommendations(current, loadPreferences, screenName);
        }
    }

    @Override
    public void bindHeader(Recommendations recommendations, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        this.recommendationsHeader.bindHeader(recommendations, userPreferences);
    }
}
