package de.mimelix.yubee.trip.cache;

/**
 * Callbacks for trip lifecycle events.
 */
public interface TripListener {
    void onPause();

    void onReset();

    void onResume();

    void onStart();

    void onStop();
}
