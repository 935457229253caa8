/*
 * Builds a RouteAnalysisMapViewModel for one screen from the caller's navigation controller,
 * fragment manager, lifecycle, activity and route definition. Every collaborator is created here
 * and handed to the view model's constructor. The lifecycle goes to both error handlers, the
 * activity only to the fused location client, and the route definition only to the nested form
 * view model. Services come from ServiceModule's companion, and tracking uses the shared
 * TrackingDispatcher instance throughout.
 */
package de.mimelix.yubee.view.main.routeanalysismap;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.perf.FirebasePerformance;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.recommendation.RecommendationProvider;
import de.mimelix.yubee.recommendation.persistence.PreferencesStore;
import de.mimelix.yubee.route.RouteStore;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.sanitize.BundleParamSanitizer;
import de.mimelix.yubee.monitoring.analytics.performance.TraceFactory;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.BaseErrorHandler;
import de.mimelix.yubee.view.common.errorpresenter.FallbackErrorHandler;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.CurrentLocationSource;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.StartEndLocationActions;
import de.mimelix.yubee.view.main.simulatorstart.permission.LocationPermissionRequester;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteFormViewModel;
import de.mimelix.yubee.view.navigation.TabNavigator;

public final class RouteAnalysisMapFactory {
    public final RouteAnalysisMapViewModel createViewModel(NavController mainNavController, FragmentManager fragmentManager, Lifecycle lifecycle, Activity activity, RouteDefinitionForGoogle routeDefinition) {
        // Default factory and current activity. This handler is used only for the two
        // location sources, while the view model gets the separate FallbackErrorHandler below.
        BaseErrorHandler baseErrorHandler = new BaseErrorHandler(lifecycle);
        // One location client is created and shared by both location sources built below, so start
        // and end lookups go through the same client instance.
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
        RouteAnalysisMapToolbarFactory routeAnalysisMapToolbarFactory = new RouteAnalysisMapToolbarFactory(ResourceProvider.Companion.getInstance());
        // Navigation is bound to the main NavController with the map screen's destination id and a
        // debouncer driven by the system clock, while dialogs go through the supplied fragment
        // manager.
        RouteAnalysisMapRouter routeAnalysisMapRouter = new RouteAnalysisMapRouter(new TabNavigator(mainNavController, R.id.routeAnalysisMapFragment, new Debouncer(new SystemClockWrapper())), new FragmentDialogHelper(fragmentManager));
        // Start and end each get their own CurrentLocationSource and LocationPermissionRequester,
        // but both share the error handler and the location client.
        StartEndLocationActions startEndLocationActions = new StartEndLocationActions(new CurrentLocationSource(baseErrorHandler, fusedLocationProviderClient, new LocationPermissionRequester(TrackingDispatcher.INSTANCE)), new CurrentLocationSource(baseErrorHandler, fusedLocationProviderClient, new LocationPermissionRequester(TrackingDispatcher.INSTANCE)));
        // The passed route definition seeds the form view model, which gets a route store from its
        // own createRouteStore call, separate from the call made for the view model below.
        RouteFormViewModel routeFormViewModel = new RouteFormViewModel(routeDefinition, new ResourceProvider(), ServiceModule.companion.createRouteStore());
        PreferencesStore recommendationFilterService = ServiceModule.companion.createPreferencesStore();
        RecommendationProvider recommendationService = ServiceModule.companion.createPriceCalculator();
        RouteStore routeService = ServiceModule.companion.createRouteStore();
        FallbackErrorHandler fallbackErrorHandler = new FallbackErrorHandler(lifecycle);
        TrackingDispatcher tracker = TrackingDispatcher.INSTANCE;
        FirebasePerformance firebasePerformance = FirebasePerformance.getInstance();
        // Performance traces are created through Firebase Performance with a parameter sanitizer,
        // and the view model starts and stops them around each recommendation request.
        return new RouteAnalysisMapViewModel(routeAnalysisMapToolbarFactory, routeAnalysisMapRouter, startEndLocationActions, routeFormViewModel, recommendationFilterService, recommendationService, routeService, fallbackErrorHandler, tracker, new TraceFactory(firebasePerformance, new BundleParamSanitizer()));
    }
}
