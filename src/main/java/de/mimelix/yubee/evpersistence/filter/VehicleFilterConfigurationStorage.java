/*
 * Keeps two vehicle filter configurations in a GsonStore under separate keys, one pending and one
 * applied. Each getter and save pair touches only its own key, so saving a pending configuration
 * leaves the applied one unchanged until saveFilterConfiguration is called.
 */
package de.mimelix.yubee.evpersistence.filter;

import de.mimelix.yubee.common.persistence.preferences.GsonStore;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleFilterConfigurationStorage {
    private final GsonStore<PersistableVehicleFilterConfiguration> preferencesPersistence;

    public VehicleFilterConfigurationStorage(GsonStore<PersistableVehicleFilterConfiguration> gsonStore) {
        Intrinsics.checkNotNullParameter(gsonStore, "preferencesObjectPersistence");
        this.preferencesPersistence = gsonStore;
    }

    public final PersistableVehicleFilterConfiguration getPendingFilterConfiguration() {
        // Each load uses the same key literal as its matching save method, so changing one key
        // alone would leave the stored data under the old key.
        return this.preferencesPersistence.load("k_pending_vehicle_filter_configuration", PersistableVehicleFilterConfiguration.class);
    }

    public final PersistableVehicleFilterConfiguration getFilterConfiguration() {
        return this.preferencesPersistence.load("k_vehicle_filter_configuration", PersistableVehicleFilterConfiguration.class);
    }

    public final void savePendingFilterConfiguration(PersistableVehicleFilterConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // A null configuration throws before anything is written.
        this.preferencesPersistence.save("k_pending_vehicle_filter_configuration", configuration);
    }

    public final void saveFilterConfiguration(PersistableVehicleFilterConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.preferencesPersistence.save("k_vehicle_filter_configuration", configuration);
    }
}
