/*
 * Source of three streams (location fixes, timeout flags and pending-intent issues) that the issue
 * monitor turns into issue events.
 */
package de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location;

import de.mimelix.yubee.trip.tracking.LocationSample;

import io.reactivex.Observable;

public interface DrivemodeLocationReceiver {

    Observable<LocationSample> observeGpsFixes();

    Observable<Boolean> observeGpsTimeouts();

    Observable<PendingIntentGpsIssue> observePendingIntentIssues();
}
