/*
 * Callbacks for trip start, pause, unpause, abort and finish.
 */
package de.mimelix.yubee.trip.cache;

public interface TripListener {
    void onTripStarted();

    void onTripUnpaused();

    void onTripAborted();

    void onTripFinished();

    void onTripPaused();
}
