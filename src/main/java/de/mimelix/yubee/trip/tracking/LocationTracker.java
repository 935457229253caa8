/*
 * Declares a location source that publishes GPS issues, timeout flags and LocationSample fixes as
 * RxJava Observables and is switched on and off through start and stop.
 */
package de.mimelix.yubee.trip.tracking;

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;

import io.reactivex.Observable;

public interface LocationTracker {

    Observable < PendingIntentGpsIssue > getGpsIssues();

    Observable < Boolean > getTimeouts();

    Observable < LocationSample > getLocations();

    void start();

    void stop();
}
