/*
 * Turns a SwitchState into navigation by handing the state's action id to the TabNavigator given
 * at construction; routing does nothing else.
 */
package de.mimelix.yubee.view.main.recommendations.switching;

import de.mimelix.yubee.view.main.recommendations.switching.f.SwitchState;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationSwitchRouter implements SwitchRouter {
    private final TabNavigator navController;

    public NavigationSwitchRouter(TabNavigator safeRoutingNavController) {
        Intrinsics.checkParameterIsNotNull(safeRoutingNavController, "safeRoutingNavController");
        navController = safeRoutingNavController;
    }

    @Override
    public void route(SwitchState viewState) {
        Intrinsics.checkParameterIsNotNull(viewState, "viewState");
        // There is no branching here, so which screen opens depends only on the destination id
        // each SwitchState constant carries.
        navController.navigateTo(viewState.getDestination());
    }
}
