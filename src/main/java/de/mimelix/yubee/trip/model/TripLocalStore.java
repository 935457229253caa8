/*
 * Stores trips and their recorded points locally. saveTrip gives a trip a new random id before
 * saving it, updateTrip saves it under its current id, and getCurrentTrip reads back the first
 * stored trip. Points are saved separately, each tagged with the trip id passed in.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.evpersistence.trip.TripEntity;
import de.mimelix.yubee.evpersistence.trip.TripPersistence;
import de.mimelix.yubee.evpersistence.trip.TripPointPersistence;
import de.mimelix.yubee.trip.point.TripPoint;
import de.mimelix.yubee.trip.point.TripPointMapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class TripLocalStore {
    private final TripPersistence tripPersistence;
    private final TripPointPersistence tripPointPersistence;

    public TripLocalStore(TripPersistence tripPersistence,
                   TripPointPersistence tripPointPersistence) {
        this.tripPersistence = tripPersistence;
        this.tripPointPersistence = tripPointPersistence;
    }

    public final void deleteUnfinishedTrips() {
        for (TripEntity trip : tripPersistence.getAll()) {
            // Only trips whose finished flag is false are deleted; finished ones stay stored.
            if (!trip.isFinished()) {
                this.deleteTripById(trip.getBackendId());
            }
        }
    }

    public final void deleteTripById(String tripId) {
        this.tripPersistence.deleteTrip(tripId);
    }

    public final int countTripPoints(String id) {
        return this.tripPointPersistence.countForTrip(id);
    }

    public final void saveTrip(Trip persistableTrip) {
        // Every call assigns a new UUID, even to a trip that already has one, so saving the same
        // trip twice gives it two different ids.
        String tripId = UUID.randomUUID().toString();
        persistableTrip.setTripId(tripId);
        this.tripPersistence.save(persistableTrip.toEntity());
    }

    public final Trip getCurrentTrip() {
        TripEntity entity = this.tripPersistence.getFirst();
        // Returns null when nothing is stored.
        return entity != null ? Trip.Companion.fromEntity(entity) : null;
    }

    public final void saveTripPoints(List<TripPoint> tripPoints, String tripId) {
        List pointEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(tripPoints, 10));

        for (TripPoint tripPoint : tripPoints) {
            // Every point is tied to the tripId argument, whatever trip it came from.
            pointEntities.add(TripPointMapper.companion.toEntity(tripPoint, tripId));
        }

        this.tripPointPersistence.savePoints(pointEntities);
    }

    public final void updateTrip(Trip persistableTrip) {
        tripPersistence.save(persistableTrip.toEntity());
    }
}
