/*
 * Drives the route analysis map screen. It exposes the header, route summary and loading
 * visibility as LiveData, forwards form calls to the injected RouteForm and location calls to
 * LocationActions, and runs the recommendation request for the current route. observeRoute fills
 * routeSummary from the route store, and startRouteAnalysis then shows loading, starts a
 * five-second timer and asks the recommendation provider for results using the stored preferences.
 * Success, failure and cancel each stop the performance trace and hide loading; success and
 * failure also dispose the timer, and success navigates to the recommendations.
 */
package de.mimelix.yubee.view.main.routeanalysismap;

import android.location.Location;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.recommendation.RecommendationProvider;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.persistence.PreferencesStore;
import de.mimelix.yubee.route.Route;
import de.mimelix.yubee.route.RouteStore;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.RouteAnalysisFinishEvent;
import de.mimelix.yubee.analytics.event.RouteAnalysisTrackingData;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.monitoring.analytics.performance.PerformanceTrace;
import de.mimelix.yubee.monitoring.analytics.performance.TraceFactory;
import de.mimelix.yubee.monitoring.analytics.performance.TraceName;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.quantity.HourViewDataKt;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.common.quantity.PlainViewDataKt;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.dialog.RouteSelectionListener;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.CurrentLocationAction;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.LocationActions;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteForm;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceIdAddressAndAndroidLocation;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public final class RouteAnalysisMapViewModel extends DisposableHost implements LocationActions, RouteForm, RouteSelectionListener {
    /**
     * Handle for the latest recommendation request, kept so onCancel can dispose it; each new
     * request replaces it.
     */
    private Disposable routeDisposable;
    /**
     * Handle for the five-second wait-dialog timer, disposed when recommendations arrive or the
     * request fails, so the timer's action does not run after that.
     */
    private Disposable dialogDisposable;
    /**
     * Trace started with each request and stopped on success, failure or cancel; null until the
     * first request starts.
     */
    private PerformanceTrace routeTrace;
    /**
     * Latest route delivered by observeRoute; while it is null, requestRecommendations sends
     * nothing and both labels show zero values.
     */
    private Route routeSummary;
    private final RouteAnalysisMapNavigator router;
    private final LocationActions locationActions;
    private final RouteForm routeFormState;
    private final PreferencesStore recommendationFilterService;
    private final RecommendationProvider recommendationService;
    private final RouteStore routeService;
    private final ErrorHandler errorHandler;
    private final TrackingDispatcher tracker;
    private final TraceFactory performanceMeasuring;
    private final MutableLiveData<ActionBanner> headerState;
    private final MutableLiveData<Route> routeSummaryState;
    /**
     * Holds View.VISIBLE or View.GONE for the loading indicator.
     */
    private final MutableLiveData<Integer> loadingState;

    public RouteAnalysisMapViewModel(RouteAnalysisMapToolbarFactory headerFactory, RouteAnalysisMapNavigator router, LocationActions locationActions, RouteForm routeFormState, PreferencesStore recommendationFilterService, RecommendationProvider recommendationService, RouteStore routeService, ErrorHandler errorHandler, TrackingDispatcher tracker, TraceFactory performanceMeasuring) {
        this.router = router;
        this.locationActions = locationActions;
        this.routeFormState = routeFormState;
        this.recommendationFilterService = recommendationFilterService;
        this.recommendationService = recommendationService;
        this.routeService = routeService;
        this.errorHandler = errorHandler;
        this.tracker = tracker;
        this.performanceMeasuring = performanceMeasuring;
        this.headerState = new MutableLiveData<>();
        this.routeSummaryState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        // The header action is a Kotlin function type, so the lambda returns Unit.INSTANCE after
        // navigating back.
        this.headerState.setValue(headerFactory.createHeader(() -> {
            this.router.navigateBack();
            return Unit.INSTANCE;
        }));
        // The loading state holds View visibility codes. It starts hidden, and there is no route
        // summary until observeRoute delivers one.
        this.loadingState.setValue(View.GONE);
        this.routeSummaryState.setValue(null);
    }

    /**
     * Error path of the request: stops the trace, dismisses the router's dialog, passes the error
     * to the handler, hides loading and disposes the timer so the wait dialog is not opened
     * afterwards.
     */
    private final void onRouteRequestFailed(Throwable error) {
        PerformanceTrace performanceTrace = this.routeTrace;
        if (performanceTrace != null) {
            performanceTrace.stop();
        }
        this.router.dismissDialog();
        this.errorHandler.onError(error);
        this.loadingState.postValue(View.GONE);
        Disposable disposable = this.dialogDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private final void onRecommendationsLoaded(Recommendations recommendations) {
        PerformanceTrace performanceTrace = this.routeTrace;
        if (performanceTrace != null) {
            performanceTrace.stop();
        }
        this.loadingState.postValue(View.GONE);
        Disposable disposable = this.dialogDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Loading is hidden and the timer disposed before navigating, so results that arrive
        // within five seconds never open the wait dialog; the recommendations are wrapped with a
        // fixed Rank for the next screen.
        this.router.showRecommendations(RecommendationsResource.Companion.fromRecommendationsAndRank(recommendations, new Rank(1, 0, 2, null)));
    }

    /**
     * Does nothing when no route has loaded yet. Otherwise it starts the trace, combines the route
     * with the stored preferences, applies the shared schedulers and sends results and errors to
     * the two handlers above.
     */
    private final void requestRecommendations() {
        Route route = this.routeSummary;
        if (route != null) {
            this.routeTrace = this.performanceMeasuring.startTrace(TraceName.ROUTE_RECOMMENDATIONS);
            Disposable subscribe = RxSchedulers.transformers.applyObservableSchedulers(this.recommendationService.getRecommendationsByRoute(route, this.recommendationFilterService.loadPreferences())).subscribe(recommendations -> onRecommendationsLoaded(recommendations), error -> onRouteRequestFailed(error));
            // Kept in its own field so onCancel can dispose just this request, and also registered
            // with the host.
            this.routeDisposable = subscribe;
            addDisposable(subscribe);
        }
    }

    // After five seconds the loading indicator is hidden and the router shows its dialog.
    private final void startDialogTimer() {
        // Observable.empty completes at once and delay shifts that completion by five seconds, so
        // doOnComplete runs only if this subscription has not been disposed before then.
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(Observable.empty().delay(5L, TimeUnit.SECONDS).doOnComplete(new Action() {
            @Override
            public final void run() {
                RouteAnalysisMapViewModel.this.loadingState.postValue(View.GONE);
                RouteAnalysisMapViewModel.this.router.showWaitDialog();
            }
        })).subscribe();
        this.dialogDisposable = disposable;
        addDisposable(disposable);
    }

    private final void onRouteLoaded(Route route) {
        // The route is stored before posting so the label getters read it at once; postValue hands
        // the value to observers later on the main thread.
        this.routeSummary = route;
        this.routeSummaryState.postValue(route);
        Route route2 = this.routeSummary;
        Quantity<DistanceUnit> distance = route2 != null ? route2.getDistance() : null;
        Route route3 = this.routeSummary;
        Quantity<TimeUnit2> duration = distance != null && route3 != null ? route3.getDuration() : null;
        // The finish event needs both values, and duration is only read once distance is present;
        // for example, a route with a distance but no duration updates the summary but sends no
        // event.
        if (distance != null && duration != null) {
            this.tracker.dispatchEvent(new RouteAnalysisFinishEvent(new RouteAnalysisTrackingData(duration, distance)));
        }
    }

    /**
     * Form state calls like this one are passed straight to the injected RouteForm, which owns the
     * texts, places, locations, route definition and button style.
     */
    @Override
    public String getStartText() {
        return this.routeFormState.getStartText();
    }

    @Override
    public void setEndPlace(PlaceIdAddressAndAndroidLocation placeIdAddressAndAndroidLocation) {
        this.routeFormState.setEndPlace(placeIdAddressAndAndroidLocation);
    }

    @Override
    public LiveData<RouteDefinitionForGoogle> getRouteDefinitionLiveData() {
        return this.routeFormState.getRouteDefinitionLiveData();
    }

    @Override
    public void setStartLocation(Location currentLocation) {
        this.routeFormState.setStartLocation(currentLocation);
    }

    @Override
    public void clearEnd() {
        this.routeFormState.clearEnd();
    }

    @Override
    public void clearStart() {
        this.routeFormState.clearStart();
    }

    @Override
    public LiveData<ButtonStyle> getButtonLiveData() {
        return this.routeFormState.getButtonLiveData();
    }

    public final LiveData<ActionBanner> getHeaderState() {
        return this.headerState;
    }

    /**
     * Falls back to 0 km when there is no route or no distance, so a label is still built before
     * the first route arrives.
     */
    public final ListItemData getDistanceLabel() {
        Route route = this.routeSummary;
        Quantity<DistanceUnit> distance = route != null ? route.getDistance() : null;
        if (distance == null) {
            distance = new Quantity<>(0.0d, DistanceUnit.KILOMETERS);
        }
        return PlainViewDataKt.toPlainViewData(distance, R.string.route_analysis_distance_label);
    }

    @Override
    public void onContinue() {
        // Only makes the loading indicator visible; no request is started here.
        this.loadingState.postValue(View.VISIBLE);
    }

    /**
     * Falls back to 0 hours when there is no route or no duration, in the same way as the distance
     * label.
     */
    public final ListItemData getTimeLabel() {
        Route route = this.routeSummary;
        Quantity<TimeUnit2> duration = route != null ? route.getDuration() : null;
        if (duration == null) {
            duration = new Quantity<>(0.0d, TimeUnit2.HOUR);
        }
        return HourViewDataKt.toHourViewData(duration, R.string.route_analysis_time_label);
    }

    @Override
    public RouteDefinitionForGoogle getState() {
        return this.routeFormState.getState();
    }

    public final LiveData<Route> getRouteSummaryState() {
        return this.routeSummaryState;
    }

    public final LiveData<Integer> getLoadingState() {
        return this.loadingState;
    }

    /**
     * Steps run in this order: show loading, start the timer, then request. With no stored route
     * the request step is skipped, while the timer still runs, hides loading after five seconds
     * and shows the wait dialog.
     */
    public final void startRouteAnalysis() {
        this.loadingState.postValue(View.VISIBLE);
        startDialogTimer();
        requestRecommendations();
    }

    @Override
    public String getEndText() {
        return this.routeFormState.getEndText();
    }

    public final void trackScreen() {
        this.tracker.trackScreen(ScreenName.ROUTE_ANALYSIS_MAP);
    }

    /**
     * Start and end location actions come from the injected LocationActions, not from the form.
     */
    @Override
    public CurrentLocationAction getStartAction() {
        return this.locationActions.getStartAction();
    }

    @Override
    public void setEndLocation(Location currentLocation) {
        this.routeFormState.setEndLocation(currentLocation);
    }

    public final void observeRoute() {
        // Each route the store emits goes to onRouteLoaded; this needs to have delivered a route
        // before startRouteAnalysis for a request to be sent.
        Disposable disposable = this.routeService.getCurrentRoute().subscribe(route -> onRouteLoaded(route));
        addDisposable(disposable);
    }

    /**
     * Stops the trace and disposes the current recommendation request so its result handlers are
     * not called, then hides loading.
     */
    @Override
    public void onCancel() {
        PerformanceTrace performanceTrace = this.routeTrace;
        if (performanceTrace != null) {
            performanceTrace.stop();
        }
        Disposable disposable = this.routeDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.loadingState.postValue(View.GONE);
    }

    @Override
    public void setStartPlace(PlaceIdAddressAndAndroidLocation placeIdAddressAndAndroidLocation) {
        this.routeFormState.setStartPlace(placeIdAddressAndAndroidLocation);
    }

    @Override
    public CurrentLocationAction getEndAction() {
        return this.locationActions.getEndAction();
    }
}
