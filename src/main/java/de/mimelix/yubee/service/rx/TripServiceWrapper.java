/*
 * Decorates another TripManager, forwarding every call to it. Results that are streams pass
 * through the matching RxAsyncKt helper before return: asyncObservable for Observables,
 * asyncCompletable for the delete and clear Completables, and asyncSingle for the upload count.
 * getCurrentTrip, isTracking and stopTrip go straight to the delegate, and their results come back
 * unchanged.
 */
package de.mimelix.yubee.service.rx;

import de.mimelix.yubee.optional.Optional;
import de.mimelix.yubee.rx.RxAsyncKt;
import de.mimelix.yubee.trip.model.Trip;
import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.trip.model.TripOverviews;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class TripServiceWrapper implements TripManager {
    private final TripManager delegate;

    public TripServiceWrapper(TripManager tripService) {
        Intrinsics.checkNotNullParameter(tripService, "tripService");
        this.delegate = tripService;
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Observable<TripOverviews> observeOverviews() {
        return RxAsyncKt.asyncObservable(this.delegate.observeOverviews());
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Observable<Boolean> observeIsLoading() {
        return RxAsyncKt.asyncObservable(this.delegate.observeIsLoading());
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Observable<TripListItem> tryToUploadAndDeleteAllFinishedLocalTripsAndReturn() {
        return RxAsyncKt.asyncObservable(this.delegate.tryToUploadAndDeleteAllFinishedLocalTripsAndReturn());
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Trip getCurrentTrip() {
        // Synchronous pass-through; the wrapper returns the delegate's Trip reference directly.
        return this.delegate.getCurrentTrip();
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public boolean isTracking() {
        return this.delegate.isTracking();
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public void stopTrip() {
        // Forwarded as a plain call; this wrapper neither waits on it nor wraps it.
        this.delegate.stopTrip();
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Observable<TripOverviews> observeOverviewUpdates() {
        return RxAsyncKt.asyncObservable(this.delegate.observeOverviewUpdates());
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Observable<Optional<TripListItem>> getLatestTrip() {
        return RxAsyncKt.asyncObservable(this.delegate.getLatestTrip());
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Completable deleteTrip(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is null-checked before the delegate builds its Completable, so a null id throws
        // instead of yielding a failing Completable.
        return RxAsyncKt.asyncCompletable(this.delegate.deleteTrip(id));
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Observable<String> serializeTrip(Trip currentTrip) {
        Intrinsics.checkNotNullParameter(currentTrip, "currentTrip");
        // currentTrip is checked the same way before the delegate serializes it.
        return RxAsyncKt.asyncObservable(this.delegate.serializeTrip(currentTrip));
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Completable clearTrips() {
        return RxAsyncKt.asyncCompletable(this.delegate.clearTrips());
    }

    @Override // de.mimelix.yubee.trip.model.TripManager
    public Single<Integer> uploadAllFinishedTrips() {
        // The Integer emitted is whatever count the delegate's Single produces; only asyncSingle
        // is applied on top.
        return RxAsyncKt.asyncSingle(this.delegate.uploadAllFinishedTrips());
    }
}
