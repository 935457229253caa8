package de.mimelix.yubee.trip.tracking;

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;

import g.a.n_2;

/**
 * Source of location fixes, steadiness flags and GPS issues between start() and stop().
 */
public interface LocationTracker {

    n_2 < PendingIntentGpsIssue > getGpsIssues();

    n_2 < Boolean > getSteadyStates();

    n_2 < LocationSample > getLocations();

    void start();

    void stop();
}
