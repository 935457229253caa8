/*
 * Builds a SimulatorStartViewModel wired to the shared TrackingDispatcher instance; each create
 * call returns a new object.
 */
package de.mimelix.yubee.view.main.simulatorstart;

import de.mimelix.yubee.analytics.TrackingDispatcher;

public final class SimulatorStartViewModelFactory {

    public final SimulatorStartViewModel create() {
        TrackingDispatcher tracker = TrackingDispatcher.INSTANCE;
        return new SimulatorStartViewModel(tracker);
    }
}
