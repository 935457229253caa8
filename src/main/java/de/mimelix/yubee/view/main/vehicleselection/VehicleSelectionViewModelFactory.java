/*
 * Wires a VehicleSelectionViewModel with concrete dependencies. The router is a
 * VehicleSelectionNavigator2 built around a TabNavigator over the main NavController and the
 * bottom navigation id, with a Debouncer on the system clock. The error handler is tied to the
 * lifecycle that was passed in. The remaining services come from ServiceModule, ResourceProvider
 * and TrackingDispatcher.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import androidx.lifecycle.Lifecycle;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.BaseErrorHandler;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSelectionViewModelFactory {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final VehicleSelectionViewModel create(NavController mainNavController, Lifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(mainNavController, "mainNavController");
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            // A new view model and a new set of dependencies are created on every call, so nothing
            // is shared between calls apart from what ServiceModule, ResourceProvider and the
            // TrackingDispatcher singleton return.
            return new VehicleSelectionViewModel(ServiceModule.companion.createVehicleUseCase(), new VehicleSelectionNavigator2(new TabNavigator(mainNavController, R.id.bottomNavigation, new Debouncer(new SystemClockWrapper()))), new BaseErrorHandler(lifecycle), ResourceProvider.Companion.create(), ServiceModule.companion.createSettingsStore(), new VehicleSelectionHeaderBarDataFactory(), new VehicleItemViewDataFactory(), TrackingDispatcher.INSTANCE);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // For Kotlin callers, which reach the static Companion field only through a typed expression.
    public static VehicleSelectionViewModel create(NavController mainNavController, Lifecycle lifecycle) {
        return Companion.create(mainNavController, lifecycle);
    }
}
