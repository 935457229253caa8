/*
 * One method per trip command the service accepts: start, pause, resume, finish or abort.
 */
package de.mimelix.yubee.trip.status;

/**
 * Sends drive-mode commands to the trip service.
 */
public interface DrivemodeServiceStateSender {
    void abortTrip();

    void pauseTrip();

    void finishTrip();

    void resumeTrip();

    void startNewTrip();
}
