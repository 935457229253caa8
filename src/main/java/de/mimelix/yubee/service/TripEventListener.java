/*
 * Callback interface for UI code that follows a recording trip. TripIntentHandler calls one of
 * these methods for each broadcast it receives.
 */
package de.mimelix.yubee.service;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.tracking.LocationSample;

/**
 * Receives what the recording service announces, decoded by TripIntentHandler.
 */
public interface TripEventListener {
    void onGpsIssue(PendingIntentGpsIssue pendingIntentGpsIssue);

    void onLocationUpdate(LocationSample location);

    void onStateChanged(TripState state);

    void onDurationUpdate(Quantity<TimeUnit2> tripDuration);

    void onTimeout();

    /**
     * TripIntentHandler passes 0 as the time difference and puts the broadcast distance in the
     * last argument.
     */
    void onSimulationUpdate(int pKph, float pAverageTimeDiffSec, float pAverageDistanceDiffMeters);

    /**
     * TripIntentHandler never calls this method.
     */
    void setRecording(boolean pRecording);
}
