package de.mimelix.yubee.trip.tracking;

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;

/**
 * Receiver for location fixes, GPS issues and GPS timeouts.
 */
public interface LocationListener {
    void onGpsIssue(final PendingIntentGpsIssue p0);

    void onLocationUpdate(final LocationSample p0);

    void onTimeout();
}
