/*
 * Keeps a locally persisted copy of the vehicle list in a VehicleRepository, together with one
 * cache information record holding an update time and a valid flag. replaceVehicles clears the
 * store, writes the record and saves the mapped entities, and getVehicles and getVehicleIds read
 * them back. markStaleIfChanged compares the stored VINs with new ids as sets and writes the flag
 * through markStale, which isStale reads.
 */
package de.mimelix.yubee.vehicle.mapping;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.evpersistence.vehicle.VehicleCacheInformationEntity;
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity;
import de.mimelix.yubee.evpersistence.vehicle.VehicleRepository;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class VehicleCacheRepository {
    private final VehicleRepository vehiclePersistence;

    public final boolean hasVehicleIdsChanged(List<String> newVehicleIds) {
        // Comparing as sets ignores order and duplicates: stored [A, B] and new [B, A, A] count as
        // unchanged.
        Set oldVehicleIds = CollectionsKt.toSet(this.getVehicleIds());
        return !CollectionsKt.toSet(newVehicleIds).equals(oldVehicleIds);
    }

    public final void replaceVehicles(List<Vehicle> newVehicles) {
        // Clearing first means vehicles missing from newVehicles do not survive; the cache record
        // is written before the entities are saved.
        this.vehiclePersistence.clear();
        this.vehiclePersistence.setCacheInformation(this.touchCacheInformation());
        List<VehicleEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newVehicles, 10));

        for (Vehicle vehicle : newVehicles) {
            entities.add(VehicleMapper.companion.toEntity(vehicle));
        }

        this.vehiclePersistence.saveVehicles(entities);
    }

    public final void markStaleIfChanged(List<String> newVehicleIds) {
        if (this.hasVehicleIdsChanged(newVehicleIds)) {
            this.markStale();
        }

    }

    public final boolean isStale() {
        VehicleCacheInformationEntity cacheInformation = this.vehiclePersistence.getCacheInformation();
        // A missing record reads as false; otherwise the stored valid flag is returned as is.
        return cacheInformation != null && cacheInformation.getValid();
    }

    public final List<Vehicle> getVehicles() {
        Iterable<VehicleEntity> entities = this.vehiclePersistence.getVehicles();
        List<Vehicle> vehicles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));

        for (VehicleEntity entity : entities) {
            vehicles.add(Vehicle.Companion.fromEntity(entity));
        }

        return vehicles;
    }

    public final List<String> getVehicleIds() {
        Iterable<VehicleEntity> entities = this.vehiclePersistence.getVehicles();
        List<String> vehicleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));

        for (VehicleEntity entity : entities) {
            // The VIN serves as the id, matching the vehicle id that toEntity writes into it.
            vehicleIds.add(entity.getVin());
        }

        return vehicleIds;
    }

    public final Date getLastUpdated() {
        VehicleCacheInformationEntity cacheInformation = this.vehiclePersistence.getCacheInformation();
        // Null when no record has been written yet.
        return cacheInformation != null ? cacheInformation.getUpdatedAt() : null;
    }

    private final VehicleCacheInformationEntity touchCacheInformation() {
        VehicleCacheInformationEntity storedInformation = this.vehiclePersistence.getCacheInformation();
        // The stored record is reused when present, so only its time and flag change.
        VehicleCacheInformationEntity cacheInformation = storedInformation != null ? storedInformation : new VehicleCacheInformationEntity();
        cacheInformation.setUpdatedAt(new Date());
        cacheInformation.setValid(false);
        return cacheInformation;
    }

    private final void markStale() {
        VehicleCacheInformationEntity cacheInformation = this.vehiclePersistence.getCacheInformation();
        // As in touchCacheInformation, an existing record is reused; only the flag is set and the
        // update time stays.
        VehicleCacheInformationEntity updatedInformation = cacheInformation != null ? cacheInformation : new VehicleCacheInformationEntity();
        updatedInformation.setValid(true);
        this.vehiclePersistence.setCacheInformation(updatedInformation);
    }

    public VehicleCacheRepository(VehicleRepository vehiclePersistence) {
        this.vehiclePersistence = vehiclePersistence;
    }
}
