/*
 * Wires the empty recommendations view model by hand. One Debouncer over the system clock is
 * shared by two TabNavigators: one on the main NavController for the router, and one on the bottom
 * NavController for switching recommendations after a trip upload. The same router instance serves
 * both the header banner's filter action and the view model's openSimulator. Tracking goes to the
 * TrackingDispatcher singleton.
 */
package de.mimelix.yubee.view.main.recommendations.empty;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.BaseErrorHandler;
import de.mimelix.yubee.view.common.tripupload.SwitchRecommendationsAction;
import de.mimelix.yubee.view.main.recommendations.common.HtmlFormatter;
import de.mimelix.yubee.view.main.recommendations.common.TripUploadRecommendationsViewModel;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationsEmptyFactory {
    /**
     * All three arguments must be non-null; the lifecycle is handed to BaseErrorHandler for the
     * trip upload path.
     */
    public final RecommendationsEmptyViewModel createViewModel(NavController mainNavController, NavController bottomNavController, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(mainNavController, "mainNavController");
        Intrinsics.checkNotNullParameter(bottomNavController, "bottomNavController");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // This single Debouncer feeds both navigators below, so they share whatever timing state
        // it keeps.
        Debouncer navigationDebouncer = new Debouncer(new SystemClockWrapper());
        EmptyRecommendationsRouterImpl router = new EmptyRecommendationsRouterImpl(new TabNavigator(mainNavController, R.id.bottomNavigation, navigationDebouncer));
        // Kotlin default-arguments constructor: mask 6 leaves the last two parameters at their defaults.
        return new RecommendationsEmptyViewModel(new EmptyRecommendationsHeaderFactory(new ResourceProvider(), new HtmlFormatter(), router), new TripUploadRecommendationsViewModel(ServiceModule.companion.createTripListUseCase(), new SwitchRecommendationsAction(new TabNavigator(bottomNavController, R.id.recommendationsEmptyFragment, navigationDebouncer)), new BaseErrorHandler(lifecycle)), router, TrackingDispatcher.INSTANCE);
    }
}
