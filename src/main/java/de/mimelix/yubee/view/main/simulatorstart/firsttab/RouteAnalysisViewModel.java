/*
 * Drives the route analysis tab: form and location calls are forwarded to the injected form and
 * location helpers, and the analysis button starts a route request. A start sets the blur flag and
 * an inline loading indicator, starts a five-second timer that swaps the indicator for a loading
 * dialog, and asks the route store for a route between the stored start and end. Success, error,
 * missing endpoints and cancellation each stop the performance trace and clear the flag and the
 * indicator; success then opens the map with the form's current state.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab;

import android.location.Location;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.route.RouteEndpoints;
import de.mimelix.yubee.route.RouteStore;
import de.mimelix.yubee.monitoring.analytics.performance.PerformanceTrace;
import de.mimelix.yubee.monitoring.analytics.performance.TraceFactory;
import de.mimelix.yubee.monitoring.analytics.performance.TraceName;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.main.recordingrunning.RunningFlag;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.dialog.RouteSelectionListener;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.CurrentLocationAction;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.LocationActions;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteForm;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceIdAddressAndAndroidLocation;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class RouteAnalysisViewModel extends DisposableHost implements LocationActions, RouteForm,
		RouteSelectionListener {

	/**
	 * Current route request; onCancel disposes it so a pending result is dropped. It is also
	 * registered through addDisposable.
	 */
	private Disposable routeDisposable;
	/**
	 * The five-second dialog timer; the route callbacks and the no-endpoints path dispose it so
	 * the dialog does not appear after the request has ended.
	 */
	private Disposable dialogDisposable;
	/**
	 * Trace for the latest request, replaced on every requestRoute call and null until the first
	 * one.
	 */
	private PerformanceTrace performanceTrace;
	private final RouteAnalysisNavigator router;
	private final RouteStore routeService;
	private final RouteForm routeFormState;
	private final LocationActions locationActions;
	private final ErrorHandler errorHandler;
	private final RunningFlag blur;
	private final TraceFactory performanceMeasuring;
	private final LiveData<Boolean> recordingRunning;
	private final MutableLiveData<Integer> loadingVisibility;

	public RouteAnalysisViewModel(RouteAnalysisNavigator router,
			RouteStore routeService,
			RouteForm routeFormState,
			LocationActions locationActions,
			ErrorHandler errorHandler,
			RunningFlag blur,
			TraceFactory performanceMeasuring) {
		this.router = router;
		this.routeService = routeService;
		this.routeFormState = routeFormState;
		this.locationActions = locationActions;
		this.errorHandler = errorHandler;
		this.blur = blur;
		this.performanceMeasuring = performanceMeasuring;
		// Read once from the flag that startRouteAnalysis sets and the route callbacks clear.
		this.recordingRunning = blur.getFlag();
		this.loadingVisibility = new MutableLiveData<>();
		// setValue is used only here; elsewhere postValue is used because the timer's completion
		// runs on the delay's scheduler thread, where setValue is not allowed.
		loadingVisibility.setValue(View.GONE);
	}

	public LiveData<Integer> getLoadingVisibilityLiveData() {
		return this.loadingVisibility;
	}

	public LiveData<Boolean> getRecordingRunning() {
		return recordingRunning;
	}

	// The analysis button's look, as the route form sets it.
	public LiveData<ButtonStyle> getButtonState() {
		return routeFormState.getButtonLiveData();
	}

	// The analysis button's action; while the form has no locatable start and goal (the button is
	// dimmed) it does nothing.
	public void startAnalysis() {
		if (routeFormState.getState().toRouteStartAndEnd().hasLocatableEndpoint()) {
			startRouteAnalysis();
		}
	}

	/**
	 * The trace is stopped and the route subscription disposed, so neither route callback runs
	 * after a cancel; performanceTrace is null if no request was made yet.
	 */
	@Override
	public void onCancel() {
		if (performanceTrace != null) {
			performanceTrace.stop();
		}
		blur.setFalse();
		if (routeDisposable != null) {
			routeDisposable.dispose();
		}
		loadingVisibility.postValue(View.GONE);
	}

	/**
	 * Only shows the inline indicator again; the running request and the timer are not touched.
	 */
	@Override
	public void onContinue() {
		loadingVisibility.postValue(View.VISIBLE);
	}

	/**
	 * Can be called directly, skipping the endpoint check in startAnalysis. The timer must start
	 * before requestRoute, because the no-endpoints branch there disposes dialogDisposable at once
	 * and would otherwise leave a fresh timer running.
	 */
	public void startRouteAnalysis() {
		blur.setTrue();
		loadingVisibility.postValue(View.VISIBLE);
		showDialogDelayed();
		requestRoute();
	}

	// Shows the loading dialog once the route request has taken five seconds.
	private void showDialogDelayed() {
		// An empty Observable only completes, and delay holds that completion back, so
		// doOnComplete runs once after five seconds, hiding the inline indicator as the dialog
		// takes over.
		Observable<Void> dialogOperation = Observable.<Void>empty()
			.delay(5L, TimeUnit.SECONDS)
			.doOnComplete(() -> {
				loadingVisibility.postValue(View.GONE);
				router.showLoading();
			});
		Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(dialogOperation)
			.subscribe();
		dialogDisposable = disposable;
		addDisposable(disposable);
	}

	private void requestRoute() {
		// A trace is created even when no endpoints exist; it is then stopped at once, and the
		// blur, loading and dialog timer set by startRouteAnalysis are cleared.
		performanceTrace = performanceMeasuring.createTrace(TraceName.ROUTE_MAP);
		RouteEndpoints endpoints = routeService.getStartAndEnd();
		if (endpoints != null) {
			// The emitted route value is not used; onRouteSuccess reads the form state instead.
			Disposable routeRequest = RxSchedulers.transformers.applyObservableSchedulers(routeService.getRoute(
					endpoints.getStartQueryString(), endpoints.getEndQueryString()))
				.subscribe(
					route -> this.onRouteSuccess(),
					error -> this.onRouteError(error));
			routeDisposable = routeRequest;
			addDisposable(routeRequest);
		} else {
			performanceTrace.stop();
			blur.setFalse();
			loadingVisibility.postValue(View.GONE);
			if (dialogDisposable != null) {
				dialogDisposable.dispose();
			}
		}
	}

	/**
	 * hideLoading is called even if the dialog never appeared, and the timer is disposed before
	 * navigating so the dialog does not open over the map.
	 */
	private void onRouteSuccess() {
		if (performanceTrace != null) {
			performanceTrace.stop();
		}
		blur.setFalse();
		loadingVisibility.postValue(View.GONE);

		router.hideLoading();
		if (dialogDisposable != null) {
			dialogDisposable.dispose();
		}
		router.navigateToMap(routeFormState.getState());
	}

	/**
	 * Same cleanup as success, with the error passed to errorHandler and no navigation.
	 */
	private void onRouteError(Throwable error) {
		if (performanceTrace != null) {
			performanceTrace.stop();
		}
		blur.setFalse();
		router.hideLoading();
		errorHandler.onError(error);
		loadingVisibility.postValue(View.GONE);
		if (dialogDisposable != null) {
			dialogDisposable.dispose();
		}
	}

	/**
	 * The form accessors below forward to routeFormState and the two action getters to
	 * locationActions; the view model keeps no copy of their state.
	 */
	@Override
	public String getStartText() {
		return routeFormState.getStartText();
	}

	@Override
	public void setStartPlace(PlaceIdAddressAndAndroidLocation placeIdAddressAndAndroidLocation) {
		routeFormState.setStartPlace(placeIdAddressAndAndroidLocation);
	}

	@Override
	public LiveData<RouteDefinitionForGoogle> getRouteDefinitionLiveData() {
		return routeFormState.getRouteDefinitionLiveData();
	}

	@Override
	public void setStartLocation(Location currentLocation) {
		routeFormState.setStartLocation(currentLocation);
	}

	@Override
	public void clearStart() {
		routeFormState.clearStart();
	}

	@Override
	public void clearEnd() {
		routeFormState.clearEnd();
	}

	@Override
	public LiveData<ButtonStyle> getButtonLiveData() {
		return routeFormState.getButtonLiveData();
	}

	@Override
	public RouteDefinitionForGoogle getState() {
		return routeFormState.getState();
	}

	@Override
	public String getEndText() {
		return routeFormState.getEndText();
	}

	@Override
	public CurrentLocationAction getStartAction() {
		return locationActions.getStartAction();
	}

	@Override
	public void setEndLocation(Location currentLocation) {
		routeFormState.setEndLocation(currentLocation);
	}

	@Override
	public void setEndPlace(PlaceIdAddressAndAndroidLocation placeIdAddressAndAndroidLocation) {
		routeFormState.setEndPlace(placeIdAddressAndAndroidLocation);
	}

	@Override
	public CurrentLocationAction getEndAction() {
		return locationActions.getEndAction();
	}
}
