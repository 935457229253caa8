/*
 * The five states that TripIntentHandler derives from the service's broadcast actions.
 */
package de.mimelix.yubee.service;

/**
 * Lifecycle step of the trip in the recording service, as announced to the UI.
 */
public enum TripState {
    STARTED,
    PAUSED,
    RESUMED,
    FINISHED,
    ABORTED
}
