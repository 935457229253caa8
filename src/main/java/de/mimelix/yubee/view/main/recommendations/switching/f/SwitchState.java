/*
 * Lists the two possible outcomes of the switch screen; each carries the navigation action id that
 * NavigationSwitchRouter passes to the navigator.
 */
package de.mimelix.yubee.view.main.recommendations.switching.f;

import de.mimelix.beelectric.R;

public enum SwitchState {
    HAS_TRIPS(R.id.action_recommendationsSwitchFragment_to_recommendationsFragment),
    EMPTY(R.id.action_recommendationsSwitchFragment_to_recommendationsEmptyFragment);

    private final int destination;

    SwitchState(int destinationId) {
        this.destination = destinationId;
    }

    public final int getDestination() {
        return destination;
    }
}
