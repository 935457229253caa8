/*
 * A TripNavigation that, when triggered, tells the injected tab navigator to open the
 * recommendations route destination. The navigator must be non-null at construction.
 */
package de.mimelix.yubee.view.common.tripupload;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchRoutesAction implements TripNavigation {

    private final TabNavigator navController;

    public SwitchRoutesAction(TabNavigator safeRoutingNavController) {
        Intrinsics.checkNotNullParameter(safeRoutingNavController, "safeRoutingNavController");
        navController = safeRoutingNavController;
    }

    @Override
    public void navigate() {
        navController.navigateTo(R.id.recommendationsRouteFragment);
    }

}
