/*
 * Stores and removes TripEntity rows through a RealmRepository and keeps each trip's points in
 * step through TripPointPersistence.
 */
package de.mimelix.yubee.evpersistence.trip;

import de.mimelix.yubee.common.persistence.RealmRepository;

import java.util.List;

public final class TripPersistence {
    private final RealmRepository<TripEntity> realmRepository;
    private final TripPointPersistence tripPointPersistence;

    public TripPersistence(RealmRepository<TripEntity> tripEntityProvider, TripPointPersistence tripPointPersistence) {
        realmRepository = tripEntityProvider;
        this.tripPointPersistence = tripPointPersistence;
    }

    public final void deleteTrip(String tripId) {
        // Removes the trip whose id matches, then the points stored under the same tripId.
        realmRepository.deleteWhere("id", tripId);
        tripPointPersistence.deleteForTrip(tripId);
    }

    public final List<TripEntity> getAll() {
        return realmRepository.findAll();
    }

    public final TripEntity getFirst() {
        return realmRepository.findLatest();
    }

    public final void save(TripEntity tripEntity) {
        // Stamps updatedAt with the current time first, so the saved row carries the time of this
        // save.
        tripEntity.markUpdated();
        realmRepository.saveObject(tripEntity);
    }
}
