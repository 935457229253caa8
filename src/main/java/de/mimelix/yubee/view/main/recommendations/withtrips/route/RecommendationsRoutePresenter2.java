/*
 * Backs the route-analysis recommendations screen by delegating almost every view-facing call to
 * collaborators. Ranked data, header, footnote and texts go to the
 * RecommendationsWithTripsContract, uploads go to TripUploadActions, tariff values go to
 * ElectricityTariffRecommendation and navigation goes to RecommendationsRouteNavigation. A
 * RecommendationsResource handed in through onResourceLoaded is either shown directly or, when it
 * asks for a refresh, triggers a fetch whose result goes to the same contract and whose
 * subscription is kept by DisposableHost. buildResource works the other way, combining the
 * contract's current Recommendations with the current rank so the vehicle detail can be opened.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.route;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.RecommendationProvider;
import de.mimelix.yubee.recommendation.persistence.PreferencesStore;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.tripupload.TripUploadActions;
import de.mimelix.yubee.view.common.tripupload.TripUploadStatus;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataHolder;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationLabels;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsFootnoteSource;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsHeader;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsContract;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;
import de.mimelix.yubee.view.main.recommendationsignup.SignupButton;
import de.mimelix.yubee.view.main.recommendationtariff.ElectricityTariffRecommendation;
import de.mimelix.yubee.view.main.recommendationtariff.TariffRecommendation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter for the route analysis recommendations screen.
 */
public final class RecommendationsRoutePresenter2 extends DisposableHost implements
    TripUploadActions, RankedDataHolder, RecommendationLabels, RecommendationsHeader,
    RecommendationsFootnoteSource, TariffRecommendation, RecommendationsWithTripsView {

    /**
     * Source of the Rx stream of a vehicle's recommendations; only fetchRecommendations uses it.
     */
    private final RecommendationProvider recommendationsService;
    /**
     * Supplies the UserPreferences used both to request and to display fetched recommendations.
     */
    private final PreferencesStore recommendationFilterService;
    private final TripUploadActions tripUploadBehaviour;
    /**
     * Receives any error emitted by the recommendation fetch.
     */
    private final ErrorHandler errorHandler;
    private final RecommendationsRouteNavigation router;
    private final TrackingDispatcher tracker;

    /**
     * Holds the screen's view state; most getters and ranking calls here forward to it unchanged,
     * and buildResource reads its current Recommendations.
     */
    private final RecommendationsWithTripsContract viewDataUpdater;
    private final SignupButton signupButton;
    private final ElectricityTariffRecommendation electricityTariffTest;


    public RecommendationsRoutePresenter2(RecommendationProvider recommendationsService,
                                   PreferencesStore recommendationFilterService,
                                   TripUploadActions tripUploadBehaviour, ErrorHandler errorHandler,
                                   RecommendationsRouteNavigation router,
                                   TrackingDispatcher tracker,
                                   RecommendationsWithTripsContract recommendationsViewDataUpdater,
                                   SignupButton signupButton,
                                   ElectricityTariffRecommendation electricityTariffTest) {
        this.recommendationsService = recommendationsService;
        this.recommendationFilterService = recommendationFilterService;
        this.tripUploadBehaviour = tripUploadBehaviour;
        this.errorHandler = errorHandler;
        this.router = router;
        this.tracker = tracker;
        this.viewDataUpdater = recommendationsViewDataUpdater;
        this.signupButton = signupButton;
        this.electricityTariffTest = electricityTariffTest;
    }

    /**
     * A null resource is ignored, leaving the current view state unchanged.
     */
    public final void onResourceLoaded(@Nullable RecommendationsResource resource) {
        if (resource != null) {
            handleResource(resource);
        }
    }

    @Override
    public LiveData<Rank> getRank() {
        return viewDataUpdater.getRank();
    }

    @Override
    public LiveData<Integer> getTariffFlag() {
        return electricityTariffTest.getTariffFlag();
    }

    @Override
    public LiveData<TripUploadStatus> getUploadStatus() {
        return tripUploadBehaviour.getUploadStatus();
    }

    @Override
    public void uploadTrips() {
        tripUploadBehaviour.uploadTrips();
    }

    @Override
    public void retryUpload() {
        tripUploadBehaviour.retryUpload();
    }

    @Override
    public LiveData<ActionBanner> getHeaderState() {
        return viewDataUpdater.getHeaderState();
    }

    /**
     * Called whenever the screen comes up: tracks it and shows the sign-up button as the flag and
     * the sign-up state now say.
     */
    public final void onScreenShown() {
        tracker.trackScreen(ScreenName.ROUTE_ANALYSIS_RECOMMENDATIONS);
        signupButton.refreshVisibility();
    }

    @Override
    public void moveNext() {
        viewDataUpdater.moveNext();
    }

    /**
     * Only navigates to the ranking explanation through the router; no view state changes.
     */
    @Override
    public void showSkeleton() {
        router.openRankingExplanation();
    }

    public void onRouterBack() {
        router.openSimulatorStart();
    }

    /**
     * Opens the vehicle detail for the current recommendations and rank; when buildResource
     * returns null, nothing happens.
     */
    @Override
    public void scrollToTop() {
        RecommendationsResource resource = buildResource();

        if (resource != null) {
            router.openVehicleDetail(resource);
        }
    }

    /**
     * Both values are read at call time, so the resource reflects whatever rank is current; if the
     * contract has no Recommendations or the rank LiveData has no value, the result is null.
     */
    @Nullable
    public final RecommendationsResource buildResource() {
        Recommendations recommendations = viewDataUpdater.getRecommendations();
        if (recommendations != null) {
            Rank rank = getRank().getValue();
            if (rank != null) {
                return RecommendationsResource.Companion.fromRecommendationsAndRank(recommendations, rank);
            }
        }
        return null;
    }

    @Override
    public LiveData<String> getFootnote() {
        return viewDataUpdater.getFootnote();
    }

    @Override
    public void movePrevious() {
        viewDataUpdater.movePrevious();
    }

    @Override
    public int getTariffPrice() {
        return electricityTariffTest.getTariffPrice();
    }

    /**
     * The event is tracked before navigating, so it is recorded even if the navigation call then
     * throws.
     */
    @Override
    public void retry() {
        tracker.trackEventType(EventType.ROUTE_ANALYSIS_ELECTRICITY_TARIFF);
        router.openElectricityTariff();
    }

    /**
     * Returns the SignupButton instance itself, so callers work with the same object this
     * presenter refreshes in onScreenShown.
     */
    @Override
    public SignupButton getSliderPosition() {
        return signupButton;
    }

    @Override
    public LiveData<String> getConsumptionText() {
        return viewDataUpdater.getConsumptionText();
    }

    @Override
    public LiveData<String> getEmissionsText() {
        return viewDataUpdater.getEmissionsText();
    }

    @Override
    public void setRank(@NotNull Rank rank) {
        Intrinsics.checkNotNullParameter(rank, "rank");
        viewDataUpdater.setRank(rank);
    }

    @Override
    public int getNextVisibility(@NotNull Rank rank) {
        Intrinsics.checkNotNullParameter(rank, "rank");
        return viewDataUpdater.getNextVisibility(rank);
    }

    @Override
    public int getPreviousVisibility(@NotNull Rank rank) {
        Intrinsics.checkNotNullParameter(rank, "rank");
        return viewDataUpdater.getPreviousVisibility(rank);
    }

    @Override
    public LiveData<RecommendationsWithTripsViewData> getData() {
        return viewDataUpdater.getData();
    }

    /**
     * Forwards the view data with its index i unchanged to the contract's setData.
     */
    public void applyHeaderBarData(@NotNull RecommendationsWithTripsViewData t, int i) {
        Intrinsics.checkNotNullParameter(t, "t");
        viewDataUpdater.setData(t, i);
    }

    /**
     * The cast throws ClassCastException when t is not RecommendationsWithTripsViewData; a null t
     * passes the cast and then fails the not-null check in applyHeaderBarData.
     */
    @Override
    public void setData(Object t, int i) {
        applyHeaderBarData((RecommendationsWithTripsViewData) t, i);
    }

    @Override
    public void bindHeader(@NotNull Recommendations recommendations, @Nullable UserPreferences preferences) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        viewDataUpdater.bindHeader(recommendations, preferences);
    }

    @Override
    public void selectIndex(int i) {
        viewDataUpdater.selectIndex(i);
    }

    // region private
    private void fetchRecommendations(@NotNull String recommendationsId) {
        // Preferences are read once and captured by the success consumer, so the shown
        // recommendations are paired with the same preferences that filtered the request.
        final UserPreferences preferences = recommendationFilterService.loadPreferences();

        // The shared scheduler transformer is applied before subscribing; success goes to
        // showRecommendations tagged with this screen's name, and any error goes to errorHandler
        // instead of escaping the subscription.
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(
                recommendationsService.getRecommendationsByVehicleId(recommendationsId,
                    preferences)
            ).subscribe(
                new Consumer<Recommendations>() {
                    @Override
                    public final void accept(Recommendations recommendations) {
                        viewDataUpdater.showRecommendations(recommendations,
                            preferences, ScreenName.ROUTE_ANALYSIS_RECOMMENDATIONS);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        errorHandler.onError(e);
                    }
                }
            );
        // Registering the subscription with DisposableHost ties it to the host's disposal instead
        // of leaving it running unattached.
        addDisposable(disposable);
    }

    /**
     * A refresh request fetches data by the resource's recommendations id; otherwise the
     * resource's own content is loaded directly, with no fetch started from this class.
     */
    private void handleResource(@NotNull RecommendationsResource resource) {
        if (resource.shouldRefreshRecommendations()) {
            fetchRecommendations(resource.getRecommendationsId());
        } else {
            viewDataUpdater.loadResource(resource, ScreenName.ROUTE_ANALYSIS_RECOMMENDATIONS);
        }
    }
    // endregion private
}
