package de.mimelix.yubee.evpersistence.vehicle;

import de.mimelix.yubee.common.persistence.RealmRepository;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the stored vehicles together with the one entry of cache information that describes them.
 */
public final class VehicleRepository {
    private final RealmRepository<VehicleEntity> vehicleProvider;

    private final RealmRepository<VehicleCacheInformationEntity> vehicleCacheInformationEntityProvider;

    public VehicleRepository(RealmRepository<VehicleEntity> vehicleProvider, RealmRepository<VehicleCacheInformationEntity> vehicleCacheInformationEntityProvider) {
        this.vehicleProvider = vehicleProvider;
        this.vehicleCacheInformationEntityProvider = vehicleCacheInformationEntityProvider;
    }

    /**
     * Removes vehicles only. The cache information entry is left in place.
     */
    public final void clear() {
        this.vehicleProvider.deleteAll();
    }

    public final List<VehicleEntity> getVehicles() {
        return this.vehicleProvider.findAll();
    }

    /**
     * Returns whatever entry the provider reports as first. Because setCacheInformation keeps
     * only one entry, that is the latest one saved.
     */
    public final VehicleCacheInformationEntity getCacheInformation() {
        return this.vehicleCacheInformationEntityProvider.findLatest();
    }

    public final void saveVehicles(List<? extends VehicleEntity> persistableVehicles) {
        // Stamp every vehicle with the current time before storing it.
        Iterator<? extends VehicleEntity> it = persistableVehicles.iterator();
        // The time stamp must be set before saving, or the stored rows keep their old lastUpdated.
        // For an empty list the loop does nothing and the provider receives an empty list.
        while (it.hasNext()) {
            it.next().refreshLastUpdated();
        }
        // saveAll lets vehicles that are already stored be written again, replacing them by their
        // id.
        this.vehicleProvider.saveAll(persistableVehicles);
    }

    public final void setCacheInformation(VehicleCacheInformationEntity vehicleCacheInformationEntity) {
        // Only one cache information entry is kept.
        this.vehicleCacheInformationEntityProvider.deleteAll();
        // The delete runs first, so saving a new entry never leaves two behind. If save fails
        // after the delete, no entry is left at all.
        this.vehicleCacheInformationEntityProvider.saveObject(vehicleCacheInformationEntity);
    }
}
