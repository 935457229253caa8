/*
 * Assembles a VehicleFilterViewModel and all its collaborators for a given NavController. It is
 * reached through the static Companion instance, as
 * VehicleFilterFactory.Companion.createViewModel(navController). Each call constructs new factory
 * and navigator objects. The settings store from ServiceModule and TrackingDispatcher.INSTANCE are
 * obtained from outside rather than built here.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import androidx.navigation.NavController;
import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewDataFactory;
import de.mimelix.yubee.view.main.vehiclefilter.manufacturer.ManufacturerLinkFactory;
import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugFactory;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryFactory;
import de.mimelix.yubee.view.main.vehiclefilter.range.RangeViewDataFactory;
import de.mimelix.yubee.view.main.vehiclefilter.speed.SpeedViewDataFactory;
import de.mimelix.yubee.view.navigation.TabNavigator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleFilterFactory {
    public static final VehicleFilterFactory.Companion Companion = new VehicleFilterFactory.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final VehicleFilterViewModel createViewModel(NavController navController) {
            Intrinsics.checkParameterIsNotNull(navController, "navController");
            // Navigation runs through a VehicleFilterNavigator wrapping a TabNavigator that is
            // bound to R.id.filterFragment and given a Debouncer over a SystemClockWrapper. That
            // navigator is the model's VehicleFilterRouter for both going back and showing
            // results. Each resource-backed factory gets its own
            // ResourceProvider.Companion.create() call.
            return new VehicleFilterViewModel(new FilterHeaderBarDataFactory(), ServiceModule.companion.createSettingsStore(), new PriceCategoryFactory(ResourceProvider.Companion.create()), new VehicleFilterableViewDataFactory(), new FilterButtonFactory(ResourceProvider.Companion.create()), new VehicleFilterNavigator(new TabNavigator(navController, R.id.filterFragment, new Debouncer(new SystemClockWrapper()))), new RangeViewDataFactory(ResourceProvider.Companion.create()), new SpeedViewDataFactory(ResourceProvider.Companion.create()), new FilterPlugFactory(ResourceProvider.Companion.create()), new ManufacturerLinkFactory(ResourceProvider.Companion.create()), TrackingDispatcher.INSTANCE);
        }

        private Companion() {
        }

        /**
         * Public constructor whose marker argument only lets the static field reach the private
         * constructor; the field passes null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
