/*
 * Assembles a SimulatorStartPresenter and its collaborators for one screen. create builds a new
 * TripTimeoutTracker and a trip sender for the activity, a router over two TabNavigators, the
 * statistics and trip-list use cases, the tile factories, the location permission requester and a
 * StartDrivePresenter, then hands them to the presenter. The timeout tracker from the latest
 * create call is kept and exposed through getTrackingService.
 */
package de.mimelix.yubee.view.main.simulatorstart.recordingstart;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.statistic.StatisticsService;
import de.mimelix.yubee.trip.status.TripStatusCoordinator;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.service.sender.ActivityTripSender;
import de.mimelix.yubee.service.trip.TripTimeoutTracker;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.SilentErrorHandler;
import de.mimelix.yubee.view.main.simulatorstart.permission.LocationPermissionRequester;
import de.mimelix.yubee.view.main.simulatorstart.startdrive.StartDrivePresenter;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.AllTripsViewDataFactory;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.LatestTripViewDataFactory;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.TripTileViewDataFactory;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class SimulatorStartPresenterFactory {

    /**
     * Set in create and read only by getTrackingService.
     */
    private TripTimeoutTracker tripTimeoutTracker;

    public final SimulatorStartPresenter create(NavController navController,
                                                NavController bottomNavController,
                                                Activity activity,
                                                Lifecycle lifecycle,
                                                FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(bottomNavController, "bottomNavController");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // The same tracker goes to the field and to the TripStatusCoordinator below, so
        // getTrackingService returns the instance the drive logic uses.
        TripTimeoutTracker timeoutTracker = new TripTimeoutTracker();
        ActivityTripSender tripSender = new ActivityTripSender(activity);
        this.tripTimeoutTracker = timeoutTracker;

        // One Debouncer, on the system clock, is shared by both TabNavigators.
        Debouncer debouncer = new Debouncer(new SystemClockWrapper());
        NavController navController2 = navController;
        // The outer navigator is tied to the bottomNavigation destination and the inner one to
        // simulatorStartFragment, matching the action ids NavigationRouter fires from each.
        NavigationRouter navigationRouter = new NavigationRouter(new TabNavigator(navController2, R.id.bottomNavigation, debouncer), new TabNavigator(bottomNavController, R.id.simulatorStartFragment, debouncer), new FragmentDialogHelper(fragmentManager));
        // Error handlers are bound to the given lifecycle, and the presenter and the
        // StartDrivePresenter each get their own instance.
        SilentErrorHandler silentErrorHandler = new SilentErrorHandler(lifecycle);
        StatisticsService statisticsService = ServiceModule.companion.createStatisticsUseCase();
        TripManager tripManager = ServiceModule.companion.createTripListUseCase();
        // The latest-trip tile factory takes its resources from ResourceProvider;
        // TripTileViewDataFactory below pairs it with the all-trips factory.
        LatestTripViewDataFactory latestTripViewDataFactory = new LatestTripViewDataFactory(ResourceProvider.Companion.create());
        AllTripsViewDataFactory defaultViewDataFactory = new AllTripsViewDataFactory();
        LocationPermissionRequester locationPermissionRequester = new LocationPermissionRequester(TrackingDispatcher.INSTANCE);
        TripStatusCoordinator tripStatusCoordinator = new TripStatusCoordinator(timeoutTracker, tripSender);
        // Both presenters use the same router and the shared TrackingDispatcher.
        // StartDrivePresenter is also the StartDriveView the presenter calls to begin a drive.
        StartDrivePresenter startDrivePresenter = new StartDrivePresenter(tripStatusCoordinator, navigationRouter, TrackingDispatcher.INSTANCE, new SilentErrorHandler(lifecycle));
        return new SimulatorStartPresenter(silentErrorHandler, statisticsService, tripManager, new TripTileViewDataFactory(latestTripViewDataFactory, defaultViewDataFactory), locationPermissionRequester, startDrivePresenter, navigationRouter);
    }

    /**
     * Returns the tracker from the most recent create, or null if create has not run yet.
     */
    public final TripTimeoutTracker getTrackingService() {
        return tripTimeoutTracker;
    }
}
