/*
 * Builds a VehicleDetailViewModel from an optional vehicle list and a NavController. A null list
 * becomes an empty one, the controller is wrapped in a NavControllerNavigator, and the shared
 * TrackingDispatcher is used for tracking.
 */
package de.mimelix.yubee.view.main.vehicledetail;

import androidx.navigation.NavController;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.parcelize.ParcelableVehicleDetail;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VehicleDetailViewModelFactory {
    /**
     * The static Companion instance is the single entry point for create.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * This constructor takes an unused marker and delegates to the private one; it is what the
         * static field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Without a vehicle list (no arguments) the screen shows no tiles; closing goes up in the
         * main graph.
         */
        public final VehicleDetailViewModel create(List<ParcelableVehicleDetail> vehicles, NavController navController) {
            Intrinsics.checkNotNullParameter(navController, "navController");
            // A null list becomes an empty list, so the view model never holds null and
            // populateItems then posts an empty tile list.
            return new VehicleDetailViewModel(vehicles != null ? vehicles : CollectionsKt.<ParcelableVehicleDetail>emptyList(),
                    new NavControllerNavigator(navController), TrackingDispatcher.INSTANCE);
        }
    }
}
