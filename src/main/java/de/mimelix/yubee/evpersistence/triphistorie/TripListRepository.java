/*
 * Thin wrapper over a RealmRepository of trip list items that lists all items, saves a batch,
 * deletes by backend id or wipes everything, passing each call straight to the provider.
 */
package de.mimelix.yubee.evpersistence.triphistorie;

import de.mimelix.yubee.common.persistence.RealmRepository;

import java.util.List;

public final class TripListRepository {
    private final RealmRepository<TripListItemEntity> tripListEntityProvider;

    public TripListRepository(RealmRepository<TripListItemEntity> tripListEntityProvider) {
        this.tripListEntityProvider = tripListEntityProvider;
    }

    public final List<TripListItemEntity> getTripListItems() {
        return this.tripListEntityProvider.findAll();
    }

    public final void saveTripListItems(List<? extends TripListItemEntity> tripListItems) {
        this.tripListEntityProvider.saveAll(tripListItems);
    }

    public final void deleteByBackendId(String id) {
        // The query names the entity field as a string, so renaming backendId in
        // TripListItemEntity breaks this delete without a compile error.
        this.tripListEntityProvider.deleteWhere("backendId", id);
    }

    public final void clear() {
        this.tripListEntityProvider.deleteAll();
    }
}
