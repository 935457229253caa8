/*
 * Thin wrapper over the remote trip repository that deletes trips and fetches all trips, converted
 * to TripOverviews through TripResponseMapper.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.evapi.repository.trip.TripRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;

public final class TripApiService {
    private final TripRepository tripRepository;

    public TripApiService(TripRepository tripRepository) {
        this.tripRepository = tripRepository;
    }

    public Completable deleteTrip(String tripId) {
        return tripRepository.deleteTrip(tripId);
    }


    public Observable<TripOverviews> getAllTrips() {
        // Each emitted TripList becomes one TripOverviews.
        return tripRepository.getAllTrips(0, 10000).map(TripResponseMapper.INSTANCE);
    }
}
