/*
 * Builds a vehicle-detail view model by wiring its whole object graph by hand, in two variants.
 * The variants differ only in the navigation type, the fragment destination id given to the tab
 * navigator, and the empty-data function given to the ranked data store. In both, one navigation
 * object is shared by the header bar factory and the view model. One
 * RecommendationsViewDataFactory serves the view model and also backs the store's empty-data
 * function, so the store's empty data comes from the same factory the view model uses.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import androidx.fragment.app.FragmentManager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.version.AppUpdateDetector;
import de.mimelix.yubee.version.AppVersionInfoProvider;
import de.mimelix.yubee.network.NetworkChecker;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.main.errornotification.ConditionalFeedbackRouter;
import de.mimelix.yubee.view.main.errornotification.FragmentManagerFeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.common.HtmlFormatter;
import de.mimelix.yubee.view.main.recommendations.common.state.ExpansionController;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataStore;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile.TripStatsViewDataMapper;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.HeaderBarDataFactory;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.navigation.TabNavigator;

public final class VehicleDetailFactory {

    public final VehicleDetailViewModel createVehicleDetail(androidx.navigation.NavController navigator, FragmentManager fragmentManager) {
        // Feedback routing depends on an app-update detector and a network checker. The network
        // checker reads the activity context that the ContextProvider singleton holds when this
        // line runs, so the result depends on which activity is current at that moment.
        VehicleDetailNavigation navigation = new VehicleDetailNavigation(
                new TabNavigator(
                        navigator,
                        R.id.recommendationsVehicleDetailFragment,
                        new Debouncer(new SystemClockWrapper())
                ),
                new ConditionalFeedbackRouter(
                        new FragmentManagerFeedbackRouter(fragmentManager),
                        new AppUpdateDetector(ServiceModule.companion.createSettingsRepository(), new AppVersionInfoProvider()),
                        new NetworkChecker(ContextProvider.Companion.getInstance().getActivityContext()))
        );
        // The same navigation instance goes to the header bar factory and, below, to the view
        // model, so header actions and view-model navigation go through one navigator.
        HeaderBarDataFactory headerBarDataFactory = new HeaderBarDataFactory(
                new ResourceProvider(),
                new HtmlFormatter(),
                navigation);
        // Default-arguments constructor: mask 4 leaves the third argument at its default
        RecommendationsViewDataFactory dataFactory = new RecommendationsViewDataFactory(
                headerBarDataFactory,
                new TripStatsViewDataMapper(new ResourceProvider()), null, 4, null);
        // A fresh RankedDataStore and ExpansionController are built on each call, while
        // TrackingDispatcher.INSTANCE is one shared object.
        return new VehicleDetailViewModel(
                dataFactory,
                new RankedDataStore<>(new EmptyTilesFunctionRef(dataFactory)),
                new ExpansionController(),
                TrackingDispatcher.INSTANCE,
                navigation);
    }

    public final VehicleDetailViewModel createRouteVehicleDetail(androidx.navigation.NavController navigator, FragmentManager
            fragmentManager) {
        // Same wiring as createVehicleDetail except for RouteVehicleDetailNavigation and the route
        // detail fragment id.
        RouteVehicleDetailNavigation navigation =
                new RouteVehicleDetailNavigation(new TabNavigator(
                        navigator,
                        R.id.recommendationsRouteVehicleDetailFragment,
                        new Debouncer(new SystemClockWrapper())),
                        new ConditionalFeedbackRouter(
                                new FragmentManagerFeedbackRouter(fragmentManager),
                                new AppUpdateDetector(ServiceModule.companion.createSettingsRepository(), new AppVersionInfoProvider()),
                                new NetworkChecker(ContextProvider.Companion.getInstance().getActivityContext())
                        ));
        HeaderBarDataFactory headerBarDataFactory = new HeaderBarDataFactory(
                new ResourceProvider(),
                new HtmlFormatter(),
                navigation);
        // Default-arguments constructor: mask 4 leaves the third argument at its default
        RecommendationsViewDataFactory dataFactory = new RecommendationsViewDataFactory(
                headerBarDataFactory,
                new TripStatsViewDataMapper(new ResourceProvider()), null, 4, null);
        // The store gets EmptyRouteTilesFunctionRef, bound to this call's dataFactory just as in
        // the non-route variant.
        return new VehicleDetailViewModel(
                dataFactory,
                new RankedDataStore<>(new EmptyRouteTilesFunctionRef(dataFactory)),
                new ExpansionController(),
                TrackingDispatcher.INSTANCE,
                navigation);
    }

}
