/*
 * Wires a RecommendationsSwitchViewModel by hand from three parts: the trip source from
 * ServiceModule, a new header factory, and a router. The router navigates the given controller
 * through a debounced TabNavigator tied to the switch fragment's id.
 */
package de.mimelix.yubee.view.main.recommendations.switching;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchViewModelFactory {
    public final RecommendationsSwitchViewModel createViewModel(NavController bottomNavController) {
        Intrinsics.checkParameterIsNotNull(bottomNavController, "bottomNavController");
        // The debouncer reads the system clock, and each call builds its own, so view models never
        // share timing state.
        Debouncer debouncer = new Debouncer(new SystemClockWrapper());
        return new RecommendationsSwitchViewModel(
                ServiceModule.companion.createTripListUseCase(),
                new HeaderBarDataFactory(),
                new NavigationSwitchRouter(new TabNavigator(
                                bottomNavController,
                                R.id.recommendationsSwitchFragment,
                                        debouncer)));
    }
}
