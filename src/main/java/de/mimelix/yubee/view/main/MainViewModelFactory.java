/*
 * Assembles a MainViewModel for a given NavController. It takes the services from ServiceModule
 * and builds the bottom-navigation router on top of the controller.
 */
package de.mimelix.yubee.view.main;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;

import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionNavigator;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModelFactory {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MainViewModel create(NavController navController) {
            Intrinsics.checkNotNullParameter(navController, "navController");
            // Arguments follow the MainViewModel constructor order: user preferences, consent
            // gate, trip manager, router, route store. The router is a VehicleSelectionNavigator
            // over a TabNavigator for the bottomNavigation destination, with a Debouncer driven by
            // the system clock. Each call builds a new chain.
            return new MainViewModel(ServiceModule.companion.createSettingsRepository(), ServiceModule.companion.createCarbonCalculator(), ServiceModule.companion.createTripListUseCase(), new VehicleSelectionNavigator(new TabNavigator(navController, R.id.bottomNavigation, new Debouncer(new SystemClockWrapper()))), ServiceModule.companion.createRouteStore());
        }
    }
}
