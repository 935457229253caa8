/*
 * Holds a static factory that assembles the recommendation filter view model and everything under
 * it. The router's TabNavigator is tied to the passed NavController, the filter fragment's
 * destination id and a fresh Debouncer. The filter state comes from DefaultRecommendationFilters,
 * built on the preferences store from ServiceModule together with a view-data factory and size and
 * range mappers.
 */
package de.mimelix.yubee.view.main.recommendations.filter;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.vehiclefilterview.RangeFilterViewInformationMapper;
import de.mimelix.yubee.view.common.vehiclefilterview.SizeFilterViewInformationMapper;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.DefaultRecommendationFilters;
import de.mimelix.yubee.view.main.vehiclefilter.FilterHeaderBarDataFactory;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendationFilterModule {
    /**
     * Single shared instance; callers reach createViewModel through it.
     */
    public static final RecommendationFilterFactory companion = new RecommendationFilterFactory(null);

    public static final class RecommendationFilterFactory {
        private RecommendationFilterFactory() {
        }

        // Kotlin companion constructor; the marker is always null.
        public RecommendationFilterFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call builds a new object graph (router, navigator, debouncer, filters), and the
         * header bar comes from FilterHeaderBarDataFactory.
         */
        public final RecommendationFilterViewModel createViewModel(NavController navController) {
            Intrinsics.checkNotNullParameter(navController, "navController");
            return new RecommendationFilterViewModel(new FilterHeaderBarDataFactory(), new RecommendationFilterRouterImpl(new TabNavigator(navController, R.id.recommendationFilterFragment, new Debouncer(new SystemClockWrapper()))), TrackingDispatcher.INSTANCE, new DefaultRecommendationFilters(ServiceModule.companion.createPreferencesStore(), new VehicleFilterableViewDataFactory(), new SizeFilterViewInformationMapper(), new RangeFilterViewInformationMapper()));
        }
    }
}
