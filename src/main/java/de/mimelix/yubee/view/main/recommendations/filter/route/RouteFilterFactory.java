/*
 * Assembles a RouteFilterViewModel and its collaborators for a given navigation controller and
 * resource. Companion.create wires a router on a TabNavigator for the route filter destination,
 * the TrackingDispatcher singleton, and filter state backed by the preferences store from
 * ServiceModule. Each call builds fresh instances of everything except the dispatcher and whatever
 * the store factory returns.
 */
package de.mimelix.yubee.view.main.recommendations.filter.route;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.vehiclefilterview.RangeFilterViewInformationMapper;
import de.mimelix.yubee.view.common.vehiclefilterview.SizeFilterViewInformationMapper;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.DefaultRecommendationFilters;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.RecommendationFilters;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.vehiclefilter.FilterHeaderBarDataFactory;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RouteFilterFactory {

    /**
     * The single static entry point; the constructor taking the Kotlin marker only delegates to
     * the private one.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {

        public RouteFilterViewModel create(NavController navController, RecommendationsResource resource) {
            Intrinsics.checkNotNullParameter(navController, "navController");
            Intrinsics.checkNotNullParameter(resource, "resource");
            FilterHeaderBarDataFactory headerBarDataFactory = new FilterHeaderBarDataFactory();
            // The TabNavigator is tied to the route filter destination id and to a Debouncer
            // driven by the system clock.
            RouteFilterRouter router = new NavRouteFilterRouter(new TabNavigator(navController, R.id.recommendationRouteFilterFragment, new Debouncer(new SystemClockWrapper())));
            TrackingDispatcher tracker = TrackingDispatcher.INSTANCE;
            // Constructing DefaultRecommendationFilters loads saved preferences at once, so the
            // filter starts with any stored class and range already selected.
            RecommendationFilters recommendationFilter = new DefaultRecommendationFilters(ServiceModule.companion.createPreferencesStore(), new VehicleFilterableViewDataFactory(), new SizeFilterViewInformationMapper(), new RangeFilterViewInformationMapper());
            return new RouteFilterViewModel(headerBarDataFactory, router, tracker, recommendationFilter, resource);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
