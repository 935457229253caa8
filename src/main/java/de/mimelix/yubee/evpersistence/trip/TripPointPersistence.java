/*
 * Reads, counts, stores and deletes TripPointEntity rows through a RealmRepository, with every
 * query matching the tripId field.
 */
package de.mimelix.yubee.evpersistence.trip;

import de.mimelix.yubee.common.persistence.RealmRepository;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

public final class TripPointPersistence {
    private final RealmRepository<TripPointEntity> realmRepository;

    public TripPointPersistence(RealmRepository<TripPointEntity> tripPointEntityProvider) {
        realmRepository = tripPointEntityProvider;
    }

    public final void deleteForTrip(String tripId) {
        realmRepository.deleteWhere("tripId", tripId);
    }

    public final int countForTrip(String tripId) {
        return realmRepository.countWhere("tripId", tripId);
    }

    public final Observable<List<TripPointEntity>> observePointsForTrip(String tripId) {
        // The query runs when this method is called, not on subscription; the Observable emits
        // that single list once and then completes.
        Observable<List<TripPointEntity>> pointsForTrip = Observable.just(realmRepository.findWhere("tripId", tripId));
        return pointsForTrip;
    }

    public final void savePoints(List<? extends TripPointEntity> points) {
        // Stamps each point with the current time before the single saveAll call; a null list
        // fails here, and an empty one goes to saveAll untouched.
        Iterator<? extends TripPointEntity> iterator = points.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateTimestamp();
        }
        realmRepository.saveAll(points);
    }
}
