/*
 * Carries out the start screen's navigation through two TabNavigators: navController leads to the
 * simulator and bottomNavController to the trip history, each with its own action id.
 */
package de.mimelix.yubee.view.main.simulatorstart.recordingstart;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouter implements SimulatorRouter {

    private final TabNavigator navController;
    private final TabNavigator bottomNavController;

    public NavigationRouter(TabNavigator tabNavigator, TabNavigator bottomNavController, FragmentDialogHelper fragmentDialogHelper) {
        Intrinsics.checkNotNullParameter(tabNavigator, "navController");
        Intrinsics.checkNotNullParameter(bottomNavController, "bottomNavController");
        Intrinsics.checkNotNullParameter(fragmentDialogHelper, "fragmentManager");
        this.navController = tabNavigator;
        this.bottomNavController = bottomNavController;
    }

    @Override
    public void navigateToSimulator() {
        // The action starts from bottomNavigation, the destination the outer TabNavigator is built
        // with in SimulatorStartPresenterFactory.
        navController.navigateTo(R.id.action_bottomNavigation_to_simulatorFragment);
    }

    @Override
    public void navigateToTripHistory() {
        // This action starts from simulatorStart, matching the simulatorStartFragment destination
        // the inner navigator is built with.
        bottomNavController.navigateTo(R.id.action_simulatorStart_to_tripHistoryFragment);
    }
}
