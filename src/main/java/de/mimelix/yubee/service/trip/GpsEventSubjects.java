/*
 * Relays trip events to observers: location updates, GPS issues and timeouts arriving through the
 * listener callbacks are re-emitted on three separate PublishSubjects, and every other trip event
 * is ignored. The subjects keep no last value, so an observer sees only events delivered after it
 * subscribes. Each observe method returns the same subject on every call, so all observers share
 * one stream per event kind.
 */
package de.mimelix.yubee.service.trip;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.DrivemodeLocationReceiver;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.service.TripEventListener;
import de.mimelix.yubee.service.TripState;
import de.mimelix.yubee.trip.tracking.LocationSample;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class GpsEventSubjects implements TripEventListener, DrivemodeLocationReceiver {

    /**
     * Each subject is created once in the constructor and never replaced, so subscriptions stay
     * valid for the object's whole lifetime.
     */
    private final PublishSubject<LocationSample> locationSubject;
    private final PublishSubject<Boolean> timeoutSubject;
    private final PublishSubject<PendingIntentGpsIssue> gpsIssueSubject;

    public GpsEventSubjects() {
        locationSubject = PublishSubject.create();
        timeoutSubject = PublishSubject.create();
        gpsIssueSubject = PublishSubject.create();
    }

    @Override
    public Observable<Boolean> observeGpsTimeouts() {
        return timeoutSubject;
    }

    @Override
    public void onGpsIssue(PendingIntentGpsIssue pendingIntentGpsIssue) {
        // The issue is forwarded unchanged; this class neither filters it nor acts on it.
        gpsIssueSubject.onNext(pendingIntentGpsIssue);
    }

    @Override
    public void onLocationUpdate(LocationSample location) {
        // Samples are re-emitted as received, without the movement filtering that takes place
        // earlier in the location path.
        locationSubject.onNext(location);
    }

    @Override
    public Observable<PendingIntentGpsIssue> observePendingIntentIssues() {
        return gpsIssueSubject;
    }

    @Override
    public Observable<LocationSample> observeGpsFixes() {
        return locationSubject;
    }

    @Override
    public void onStateChanged(TripState state) {
        /** don't care */
    }

    @Override
    public void onDurationUpdate(Quantity<TimeUnit2> tripDuration) {
        /** don't care */
    }

    @Override
    public void onTimeout() {
        // A timeout is published as true on the timeout stream; no other path emits on
        // it.
        timeoutSubject.onNext(Boolean.TRUE);
    }

    @Override
    public void onSimulationUpdate(
        int pKph,
        float pAverageTimeDiffSec,
        float pAverageDistanceDiffMeters
    ) {
        /** don't care */
    }

    @Override
    public void setRecording(boolean pRecording) {
        /** don't care */
    }
}
