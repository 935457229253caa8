/*
 * Three-state status for the header filter icon, derived from two flags by the companion's
 * fromFlags.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VehicleSelectionIconStatus {
    VEHICLES_LOADING,
    FILTER_ACTIVE,
    FILTER_INACTIVE;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Loading takes precedence over the filter flag. For example (true, true) gives
         * VEHICLES_LOADING, while (false, true) gives FILTER_ACTIVE.
         */
        public final VehicleSelectionIconStatus fromFlags(boolean vehiclesLoading, boolean filterActive) {
            return vehiclesLoading ? VEHICLES_LOADING : filterActive ? FILTER_ACTIVE : FILTER_INACTIVE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
