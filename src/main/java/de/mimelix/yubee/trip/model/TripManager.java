/*
 * Declares, without implementation, the trip operations the screens use. It offers streams for the
 * uploaded trip list, its loading flag and its later updates, and reads of the running trip and
 * its tracking state. It also offers RxJava results for uploading, deleting, clearing and
 * serializing trips.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.optional.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The user's trips: the recorded trip kept on the device, its upload, and the uploaded trips
 * listed by the backend.
 */
public interface TripManager {
    Observable<TripOverviews> observeOverviews();

    Observable<Boolean> observeIsLoading();

    /**
     * Uploads the finished trips one after another, emitting each as a list row.
     */
    Observable<TripListItem> tryToUploadAndDeleteAllFinishedLocalTripsAndReturn();

    Trip getCurrentTrip();

    boolean isTracking();

    void stopTrip();

    Observable<TripOverviews> observeOverviewUpdates();

    /**
     * Optional carries the no-trip case, since RxJava 2 streams can't emit null.
     */
    Observable<Optional<TripListItem>> getLatestTrip();

    Completable deleteTrip(String id);

    Observable<String> serializeTrip(Trip currentTrip);

    Completable clearTrips();

    /**
     * Number of finished trips waiting for upload.
     */
    Single<Integer> uploadAllFinishedTrips();
}
