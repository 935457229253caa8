/*
 * Keeps the latest TripInformation snapshot and publishes each new snapshot on a subject. A
 * duration update replaces only the duration, a simulation update replaces speed and distance, and
 * every other trip event is ignored. Because each snapshot is rebuilt from the previous one, the
 * fields an update does not touch keep their earlier values.
 */
package de.mimelix.yubee.service.trip;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.service.TripEventListener;
import de.mimelix.yubee.service.TripState;
import de.mimelix.yubee.trip.tracking.LocationSample;
import de.mimelix.yubee.trip.TripInformation;
import de.mimelix.yubee.trip.TripInformationSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class TripInformationHolder implements TripInformationSource, TripEventListener {

    private final PublishSubject<TripInformation> tripInformationSubject;
    private TripInformation tripInformation;

    public TripInformationHolder() {
        tripInformationSubject = PublishSubject.create();
        // The starting snapshot holds zero speed, zero distance and zero duration, so observers
        // have a value before any update arrives.
        tripInformation = new TripInformation(
            new Quantity<SpeedUnit>(0, SpeedUnit.KILOMETERS_PER_HOUR),
            new Quantity<DistanceUnit>(0, DistanceUnit.METERS),
            new Quantity<TimeUnit2>(0, TimeUnit2.MINUTE)
        );
    }

    @Override
    public Observable<TripInformation> observeTripInformation() {
        // startWith takes the snapshot current when this method is called; a subscriber gets that
        // snapshot first and then every later one.
        return tripInformationSubject.startWith(tripInformation);
    }

    @Override
    public void onGpsIssue(PendingIntentGpsIssue pendingIntentGpsIssue) {
    }

    @Override
    public void onLocationUpdate(LocationSample location) {
    }

    @Override
    public void onStateChanged(TripState state) {
    }

    @Override
    public void onDurationUpdate(Quantity<TimeUnit2> tripDuration) {
        // Speed and distance are copied from the current snapshot, so a duration tick does not
        // reset values set by the simulation.
        tripInformation = new TripInformation(
            tripInformation.getSpeed(),
            tripInformation.getTraveledDistance(),
            tripDuration
        );
        tripInformationSubject.onNext(tripInformation);
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onSimulationUpdate(
        int pKph,
        float pAverageTimeDiffSec,
        float pAverageDistanceDiffMeters
    ) {
        // For example, pKph 42 becomes a speed of 42.0 km/h, and pAverageDistanceDiffMeters 3.5
        // becomes a distance of 3.5 m; the duration is kept from the previous snapshot.
        tripInformation = new TripInformation(
            new Quantity<SpeedUnit>((double) pKph, SpeedUnit.KILOMETERS_PER_HOUR),
            new Quantity<DistanceUnit>(pAverageDistanceDiffMeters, DistanceUnit.METERS),
            tripInformation.getTripDuration()
        );
        tripInformationSubject.onNext(tripInformation);
    }

    @Override
    public void setRecording(boolean pRecording) {
    }
}
