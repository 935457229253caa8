/*
 * Navigation targets the start screen can reach: the simulator and the trip history.
 */
package de.mimelix.yubee.view.main.simulatorstart.recordingstart;

public interface SimulatorRouter {
    void navigateToSimulator();

    void navigateToTripHistory();
}
