/*
 * Wires the trip history screen by hand. From two navigation controllers, a fragment manager and a
 * lifecycle, it builds a router, two error handlers, the item and header factories, and an upload
 * behaviour. It also fetches the trip, vehicle and statistics services from ServiceModule and
 * passes everything into a new TripHistoryViewModel. The static create forwards to the Companion
 * instance, so the same code runs whichever entry is used. The objects constructed directly here
 * are new on each call, while ResourceProvider and TrackingDispatcher come from shared instances.
 */
package de.mimelix.yubee.view.main.triphistory;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.statistic.StatisticsService;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.vehicle.VehicleRecordSource;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.BaseErrorHandler;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the [TripHistoryViewModel] with its dependencies.
 */
public final class TripHistoryModule {

    /**
     * Single holder of the create logic, reached through this static field.
     */
    public static final Companion Companion = new Companion(null);

    // Entry for Kotlin callers, which read TripHistoryModule.Companion as the nested class.
    public static TripHistoryViewModel create(NavController mainNavController, NavController bottomNavController,
                                              FragmentManager fragmentManager, Lifecycle lifecycle) {
        return Companion.create(mainNavController, bottomNavController, fragmentManager, lifecycle);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Public constructor taking an unused marker, which lets the outer class create the
         * instance while the no-argument constructor stays private.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TripHistoryViewModel create(NavController mainNavController,
                                                 NavController bottomNavController,
                                                 FragmentManager fragmentManager,
                                                 Lifecycle lifecycle) {
            Intrinsics.checkParameterIsNotNull(mainNavController, "mainNavController");
            Intrinsics.checkParameterIsNotNull(bottomNavController, "bottomNavController");
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
            Intrinsics.checkParameterIsNotNull(lifecycle, "lifecycle");
            // This one trip manager instance goes to both the view model and the upload behaviour,
            // so both act on the same object.
            TripManager tripService = ServiceModule.companion.createTripListUseCase();
            // Both tab navigators below receive this same debouncer instance, backed by the system
            // clock.
            Debouncer debouncer = new Debouncer(new SystemClockWrapper());
            // The main controller is paired with the bottom navigation id and the bottom
            // controller with the history fragment id; the router also gets a dialog helper over
            // the fragment manager.
            TripHistoryRouterImpl tripHistoryRouterImpl = new TripHistoryRouterImpl(
                    new TabNavigator(mainNavController, R.id.bottomNavigation, debouncer),
                    new TabNavigator(bottomNavController, R.id.historyFragment, debouncer),
                    new FragmentDialogHelper(fragmentManager)
            );
            // The screen and the upload behaviour each get their own error handler bound to the
            // same lifecycle; the two trailing arguments stay at their defaults.
            BaseErrorHandler errorHandler = new BaseErrorHandler(lifecycle);
            TripHistoryItemFactory tripHistoryItemFactory = new TripHistoryItemFactory(ResourceProvider.Companion.getInstance());
            TripHistoryHeaderFactory tripHistoryHeaderFactory = new TripHistoryHeaderFactory(ResourceProvider.Companion.getInstance());
            TrackingDispatcher tracker = TrackingDispatcher.INSTANCE;
            VehicleRecordSource vehicleSource = ServiceModule.companion.createVehicleUseCase();
            TripUploadBehaviour tripUploadBehaviour = new TripUploadBehaviour(tripService, new BaseErrorHandler(lifecycle));
            StatisticsService statisticsService = ServiceModule.companion.createStatisticsUseCase();
            // Argument order must match the TripHistoryViewModel constructor, which takes the trip
            // service first and the statistics service last.
            return new TripHistoryViewModel(tripService, tripHistoryRouterImpl, errorHandler,
                    tripHistoryItemFactory, tripHistoryHeaderFactory, tracker, vehicleSource, tripUploadBehaviour, statisticsService);
        }
    }
}
