/*
 * A single-method contract for acting on a computed SwitchState, such as navigating.
 */
package de.mimelix.yubee.view.main.recommendations.switching;

import de.mimelix.yubee.view.main.recommendations.switching.f.SwitchState;

public interface SwitchRouter {
    void route(SwitchState state);
}
