/*
 * Builds a RouteAnalysisViewModel with a new set of collaborators on each call, caching nothing.
 * The activity supplies the fused location client, the lifecycle feeds both error handlers, and
 * the fragment manager backs the dialog helper behind the navigator's loading dialog. The
 * navigation controller is wrapped in a tab navigator bound to the bottom navigation destination.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.perf.FirebasePerformance;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.route.RouteStore;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.sanitize.BundleParamSanitizer;
import de.mimelix.yubee.monitoring.analytics.performance.TraceFactory;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.BaseErrorHandler;
import de.mimelix.yubee.view.common.errorpresenter.FallbackErrorHandler;
import de.mimelix.yubee.view.main.recordingrunning.RunningFlag;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.CurrentLocationSource;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.LocationActions;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.StartEndLocationActions;
import de.mimelix.yubee.view.main.simulatorstart.permission.LocationPermissionRequester;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteForm;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteFormViewModel;
import de.mimelix.yubee.view.navigation.TabNavigator;

public final class RouteAnalysisViewModelFactory {
	public RouteAnalysisViewModel create(androidx.navigation.NavController mainNavController,
			Activity activity,
			Lifecycle lifecycle,
			FragmentManager fragmentManager) {
		// The debouncer over the system clock is handed only to the tab navigator.
		Debouncer clock = new Debouncer(new SystemClockWrapper());
		// This handler serves the two location sources; the view model gets errorHandler2 for
		// route errors.
		BaseErrorHandler errorHandler = new BaseErrorHandler(lifecycle);
		FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(activity);

		RouteAnalysisNavigatorImpl navigator = new RouteAnalysisNavigatorImpl(new TabNavigator(mainNavController, R.id.bottomNavigation, clock), new FragmentDialogHelper(
			fragmentManager));
		RouteStore routeStore = ServiceModule.companion.createRouteStore();
		// The form starts from an empty route definition and gets its own createRouteStore()
		// result rather than reusing routeStore.
		RouteForm routeForm = new RouteFormViewModel(RouteDefinitionForGoogle.Companion.empty(), new ResourceProvider(), ServiceModule.companion.createRouteStore());
		// Two separate current-location sources, one per field, share the client and error handler
		// but each has its own permission requester.
		LocationActions locationActions = new StartEndLocationActions(new CurrentLocationSource(errorHandler, locationProviderClient, new LocationPermissionRequester(TrackingDispatcher.INSTANCE)), new CurrentLocationSource(errorHandler,
			locationProviderClient,
			new LocationPermissionRequester(TrackingDispatcher.INSTANCE)));
		FallbackErrorHandler errorHandler2 = new FallbackErrorHandler(lifecycle);
		// Starts cleared; the view model sets it while a route request runs.
		RunningFlag blur = new RunningFlag(false);
		FirebasePerformance performanceAnalytics = FirebasePerformance.getInstance();
		// Traces for the route request come from Firebase Performance through this factory.
		TraceFactory performanceMeasuring = new TraceFactory(performanceAnalytics, new BundleParamSanitizer());

		return new RouteAnalysisViewModel(navigator, routeStore, routeForm, locationActions, errorHandler2, blur, performanceMeasuring);
	}
}
