/*
 * Drives the recommendations tab screen. showRecommendations either replays a resource handed in,
 * or loads the saved preferences and subscribes to the recommendation provider, passing the result
 * to the contract object that holds header, rank, data and text state. Most interface methods
 * forward to that object, to the trip upload actions or to the tariff test; the rest trigger
 * router navigation. buildResource turns the current recommendations and rank back into a resource
 * for the vehicle detail. Subscriptions are kept in the inherited disposable host.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.simulation;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.recommendation.RecommendationProvider;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.persistence.PreferencesStore;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.tripupload.TripUploadActions;
import de.mimelix.yubee.view.common.tripupload.TripUploadStatus;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsContract;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;
import de.mimelix.yubee.view.main.recommendationsignup.SignupButton;
import de.mimelix.yubee.view.main.recommendationtariff.ElectricityTariffRecommendation;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the recommendations tab: ranks the vehicles against all recorded trips, or shows
 * the recommendations handed back from the vehicle detail. Screen state lives in the shared
 * RecommendationsWithTrips part; this class adds loading, upload, tariff, sign-up and navigation.
 */
public final class RecommendationsWithTripsViewModel extends DisposableHost implements RecommendationsWithTripsView {
    private final RecommendationProvider recommendationsService;
    private final PreferencesStore recommendationFilterService;
    private final TripUploadActions tripUploadBehaviour;
    private final ErrorHandler errorHandler;
    private final RecommendationsSimulationRouter router;
    private final TrackingDispatcher tracker;
    private final RecommendationsWithTripsContract viewDataUpdater;
    private final SignupButton signupButton;
    private final ElectricityTariffRecommendation electricityTariffTest;

    public RecommendationsWithTripsViewModel(RecommendationProvider recommendationsService, PreferencesStore recommendationFilterService,
                                             TripUploadActions tripUploadBehaviour, ErrorHandler errorHandler,
                                             RecommendationsSimulationRouter router, TrackingDispatcher tracker,
                                             RecommendationsWithTripsContract viewDataUpdater, SignupButton signupButton,
                                             ElectricityTariffRecommendation electricityTariffTest) {
        this.recommendationsService = recommendationsService;
        this.recommendationFilterService = recommendationFilterService;
        this.tripUploadBehaviour = tripUploadBehaviour;
        this.errorHandler = errorHandler;
        this.router = router;
        this.tracker = tracker;
        this.viewDataUpdater = viewDataUpdater;
        this.signupButton = signupButton;
        this.electricityTariffTest = electricityTariffTest;
    }

    /**
     * A resource (coming back from the vehicle detail) is shown as it is; without one the
     * recommendations are computed from the recorded trips with the saved filter.
     */
    public final void showRecommendations(RecommendationsResource resource) {
        if (resource != null) {
            // Returns right away, so neither preferences nor the provider are touched and no
            // subscription is made.
            viewDataUpdater.loadResource(resource, ScreenName.RECOMMENDATIONS_MAIN);
            return;
        }
        // Preferences are read once, before subscribing, and the same object is passed with every
        // emitted result, so later filter changes take effect only on another call.
        final UserPreferences preferences = recommendationFilterService.loadPreferences();
        // Each call adds its own subscription, and earlier ones stay active until the host
        // disposes them. Errors go to the error handler instead of the contract.
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(recommendationsService.getRecommendations(preferences))
                .subscribe(recommendations -> viewDataUpdater.showRecommendations(recommendations, preferences, ScreenName.RECOMMENDATIONS_MAIN),
                        errorHandler::onError);
        // Registering with the host ties the end of the subscription to the host's disposal rather
        // than to this method.
        addDisposable(disposable);
    }

    /**
     * Called whenever the screen comes up: tracks it and shows the sign-up button as the flag and
     * the sign-up state now say.
     */
    public final void onScreenShown() {
        // Runs on every showing, so the screen is tracked each time and the button visibility is
        // recomputed.
        tracker.trackScreen(ScreenName.RECOMMENDATIONS_MAIN);
        signupButton.refreshVisibility();
    }

    public final void navigateBack() {
        // Back is routed to the simulator screen rather than handled here.
        router.openSimulator();
    }

    /**
     * The current recommendations and rank, or null before any are loaded.
     */
    public final RecommendationsResource buildResource() {
        // Both values must be present. The recommendations come from the contract's last result,
        // and the rank from its LiveData, which is null until a rank has been set.
        Recommendations recommendations = viewDataUpdater.getRecommendations();
        Rank rank = getRank().getValue();
        if (recommendations == null || rank == null) {
            return null;
        }
        return RecommendationsResource.Companion.fromRecommendationsAndRank(recommendations, rank);
    }

    // Opens the vehicle detail of the shown recommendations.
    @Override
    public void scrollToTop() {
        // A null resource, as before anything is loaded, makes this a no-op instead of opening an
        // empty detail.
        RecommendationsResource resource = buildResource();
        if (resource != null) {
            router.openVehicleDetail(resource);
        }
    }

    // Opens the electricity tariff offer.
    @Override
    public void retry() {
        // Tracking comes first. Neither call depends on loaded recommendations, so this also works
        // before any load.
        tracker.trackEventType(EventType.RECOMMENDATIONS_MAIN_ELECTRICITY_TARIFF);
        router.openElectricityTariff();
    }

    // Opens the ranking and consumption explanation.
    @Override
    public void showSkeleton() {
        router.openRankingExplanation();
    }

    @Override
    public SignupButton getSliderPosition() {
        return signupButton;
    }

    @Override
    public LiveData<Integer> getTariffFlag() {
        // Tariff flag and price are read from the tariff test object on each call, not cached
        // here.
        return electricityTariffTest.getTariffFlag();
    }

    @Override
    public int getTariffPrice() {
        return electricityTariffTest.getTariffPrice();
    }

    @Override
    public LiveData<TripUploadStatus> getUploadStatus() {
        return tripUploadBehaviour.getUploadStatus();
    }

    @Override
    public void uploadTrips() {
        // Upload and its retry are forwarded as is; their progress reaches the view through
        // getUploadStatus.
        tripUploadBehaviour.uploadTrips();
    }

    @Override
    public void retryUpload() {
        tripUploadBehaviour.retryUpload();
    }

    @Override
    public LiveData<ActionBanner> getHeaderState() {
        // Header, footnote, text and rank LiveData all belong to the contract, so observers see
        // the state it updates in showRecommendations and loadResource.
        return viewDataUpdater.getHeaderState();
    }

    @Override
    public void bindHeader(Recommendations recommendations, UserPreferences preferences) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        // Only the recommendations are checked for null; preferences may be null and pass straight
        // through.
        viewDataUpdater.bindHeader(recommendations, preferences);
    }

    @Override
    public LiveData<String> getFootnote() {
        return viewDataUpdater.getFootnote();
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
    public LiveData<Rank> getRank() {
        return viewDataUpdater.getRank();
    }

    @Override
    public void setRank(Rank rank) {
        // A null rank is rejected here; selectIndex, moveNext and movePrevious leave their range
        // handling to the contract.
        Intrinsics.checkNotNullParameter(rank, "rank");
        viewDataUpdater.setRank(rank);
    }

    @Override
    public void selectIndex(int index) {
        viewDataUpdater.selectIndex(index);
    }

    @Override
    public LiveData<RecommendationsWithTripsViewData> getData() {
        return viewDataUpdater.getData();
    }

    @Override
    public void setData(Object data, int maxRank) {
        // The cast assumes the contract's data type, and any other object throws
        // ClassCastException. maxRank is passed on unchanged.
        viewDataUpdater.setData((RecommendationsWithTripsViewData) data, maxRank);
    }

    @Override
    public int getNextVisibility(Rank rank) {
        return viewDataUpdater.getNextVisibility(rank);
    }

    @Override
    public int getPreviousVisibility(Rank rank) {
        return viewDataUpdater.getPreviousVisibility(rank);
    }

    @Override
    public void moveNext() {
        viewDataUpdater.moveNext();
    }

    @Override
    public void movePrevious() {
        viewDataUpdater.movePrevious();
    }
}
