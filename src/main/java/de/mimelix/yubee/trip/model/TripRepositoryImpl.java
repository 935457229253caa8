/*
 * Combines the remote trip API, a local trip-list cache, and local trip and point storage behind
 * TripManager. Overview streams show the cached list first and then refresh from the backend,
 * writing each backend result back into the cache. Finished local trips go to the uploader one at
 * a time, and a deletion reaches the local cache only after the backend confirms it.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.optional.Optional;
import de.mimelix.yubee.evpersistence.trip.TripEntity;
import de.mimelix.yubee.evpersistence.trip.TripPersistence;
import de.mimelix.yubee.evpersistence.trip.TripPointPersistence;
import de.mimelix.yubee.statistic.TripStatisticWithRanking;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TripRepositoryImpl implements TripManager {

    private final TripApiService tripApiService;
    private final TripListPersistenceService persistenceTripService;
    private final TripPersistence tripPersistence;
    private final TripPointPersistence tripPointPersistence;
    private final TripInteractor tripUploader;

    public TripRepositoryImpl(
        TripApiService tripApiService,
        TripPersistence tripPersistence,
        TripPointPersistence tripPointPersistence,
        TripInteractor tripUploader,
        TripListPersistenceService persistenceTripService) {
        this.tripApiService = tripApiService;
        this.tripPersistence = tripPersistence;
        this.tripPointPersistence = tripPointPersistence;
        this.tripUploader = tripUploader;
        this.persistenceTripService = persistenceTripService;
    }

    @Override
    public Observable<TripOverviews> observeOverviews() {
        // The cache is read synchronously when the method is called, not when the returned stream
        // is subscribed.
        TripOverviews overviews = TripOverviews.Companion.fromItems(
            persistenceTripService.loadTripList());
        if (overviews.getHasNoTrips()) {
            // With an empty cache the backend stream is returned as is, so its errors reach the
            // subscriber.
            return observeOverviewUpdates();
        } else {
            // With cached data, backend errors are dropped and the stream simply completes after
            // the cached list, so the cached list remains the last state shown when offline.
            Observable<TripOverviews> updatedTripListItems = observeOverviewUpdates().onErrorResumeNext(
                Observable.empty());
            return Observable.concat(Observable.just(overviews), updatedTripListItems);
        }
    }


    @Override
    public Observable<Boolean> observeIsLoading() {
        // Emits true while the list has no trips, once per list emitted by observeOverviews.
        return observeOverviews().map(TripListEmptyMapper.INSTANCE);
    }

    @Override
    public Observable<TripListItem> tryToUploadAndDeleteAllFinishedLocalTripsAndReturn() {
        // Stored trips are read when this method runs, so trips finished later are not included.
        List<TripEntity> finishedTripEntities = new ArrayList<>();
        for (TripEntity tripEntity : tripPersistence.getAll()) {
            if (tripEntity.isFinished()) {
                finishedTripEntities.add(tripEntity);
            }
        }

        List<Trip> finishedTrips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(finishedTripEntities, 10));
        for (TripEntity tripEntity : finishedTripEntities) {
            finishedTrips.add(Trip.Companion.fromEntity(tripEntity));
        }

        Collection<Observable<TripStatisticWithRanking>> uploads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(finishedTrips, 10));
        for (Trip trip : finishedTrips) {
            uploads.add(tripUploader.getTripPoints(trip));
        }
        // concat subscribes to one upload at a time, in stored order; an error in one ends the
        // stream, and later uploads are never subscribed.
        return Observable.concat(uploads).map(TripListItemMapper.INSTANCE);
    }

    @Override
    public Trip getCurrentTrip() {
        TripEntity tripEntity = tripPersistence.getFirst();
        return tripEntity != null ? Trip.Companion.fromEntity(tripEntity) : null;
    }

    @Override
    public boolean isTracking() {
        boolean hasTrip;
        TripEntity tripEntity = tripPersistence.getFirst();
        if (tripEntity != null) {
            String tripId = tripEntity.getBackendId();
            // Tracking needs both a backend id on the first stored trip and at least one recorded
            // point for it.
            hasTrip = tripId != null && tripPointPersistence.countForTrip(tripId) > 0;
        } else {
            hasTrip = false;
        }
        return hasTrip;
    }

    @Override
    public void stopTrip() {
        Trip trip = getCurrentTrip();
        if (trip != null) {
            // Only the first stored trip's record is removed; with no stored trip, nothing
            // happens.
            tripPersistence.deleteTrip(trip.getTripId());
        }
    }

    @Override
    public Observable<TripOverviews> observeOverviewUpdates() {
        return tripApiService.getAllTrips().doOnNext(new Consumer<TripOverviews>() {

            @Override
            public final void accept(TripOverviews it) {
                // Every backend list overwrites the whole cache before it reaches subscribers.
                persistenceTripService.clearAndRefillCache(it);
            }

        });


    }

    @Override
    public Completable deleteTrip(final String id) {
        return tripApiService.deleteTrip(id).doOnComplete(new Action() {

            @Override
            public final void run() {
                // Runs only on successful completion, so a failed backend delete leaves the cached
                // entry in place.
                persistenceTripService.deleteCachedTripWithId(id);
            }

        });
    }

    @Override
    public Observable<String> serializeTrip(Trip currentTrip) {
        return tripUploader.getTripPoints(currentTrip)
            .map(TripIdMapper.INSTANCE);
    }

    @Override
    public Completable clearTrips() {
        // Completes once every upload has finished; the mapped list items are discarded.
        return tryToUploadAndDeleteAllFinishedLocalTripsAndReturn().ignoreElements();
    }

    @Override
    public Single<Integer> uploadAllFinishedTrips() {
        List<TripEntity> tripsWithData = new ArrayList<>();
        for (TripEntity tripEntity : tripPersistence.getAll()) {
            if (tripPointPersistence.countForTrip(tripEntity.getBackendId()) > 0) {
                tripsWithData.add(tripEntity);
            }
        }

        List<TripEntity> finishedTrips = new ArrayList<>();
        for (TripEntity tripEntity : tripsWithData) {
            if (tripEntity.isFinished()) {
                finishedTrips.add(tripEntity);
            }
        }
        // Counts trips that have points and are finished: of 3 stored trips, with 2 having points
        // and 1 of those finished, the count is 1. The value is fixed at call time, and
        // Single.just only wraps it.
        int numberOfLocalFinishedTrips = finishedTrips.size();
        Single<Integer> count = Single.just(numberOfLocalFinishedTrips);
        return count;
    }

    @Override
    public Observable<Optional<TripListItem>> getLatestTrip() {
        return observeOverviews().map(LatestTripMapper.INSTANCE);
    }

}
