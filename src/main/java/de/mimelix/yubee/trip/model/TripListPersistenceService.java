/*
 * Keeps a local copy of the trip list. It replaces the whole cache with a fresh overview, deletes
 * single entries by backend id, and loads the cached items back as TripListItem objects.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.evpersistence.triphistorie.TripListItemEntity;
import de.mimelix.yubee.evpersistence.triphistorie.TripListRepository;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TripListPersistenceService {

  private final TripListRepository tripListItemPersistence;

  public TripListPersistenceService(TripListRepository tripListItemPersistence) {
    this.tripListItemPersistence = tripListItemPersistence;
  }

  public final void clearAndRefillCache(TripOverviews trips) {
    Iterable<TripListItem> tripListItems = trips.getTrips();
    // The list is sized to the item count when the iterable is a Collection, and to 10 otherwise.
    List entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(tripListItems, 10));

    for (TripListItem item : tripListItems) {
      entities.add(item.toEntity());
    }

    // All items are converted before the cache is cleared, so a conversion failure leaves the old
    // cache intact; an empty overview leaves the cache empty.
    this.tripListItemPersistence.clear();
    this.tripListItemPersistence.saveTripListItems(entities);
  }

  public final void deleteCachedTripWithId(String id) {
    this.tripListItemPersistence.deleteByBackendId(id);
  }

  public final List<TripListItem> loadTripList() {
    Iterable<TripListItemEntity> entities = this.tripListItemPersistence.getTripListItems();
    List<TripListItem> tripListItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));

    for (TripListItemEntity entity : entities) {
      tripListItems.add(TripListItem.Companion.fromEntity(entity));
    }

    return tripListItems;
  }
}
