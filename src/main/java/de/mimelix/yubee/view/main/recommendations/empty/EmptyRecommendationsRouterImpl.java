/*
 * Implements EmptyRecommendationsRouter on a TabNavigator. The filter opens through a navigation
 * action. The simulator opens by going to the bottom navigation destination with arguments that
 * select the simulator start tab.
 */
package de.mimelix.yubee.view.main.recommendations.empty;

import android.os.Bundle;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.bottomnavigation.BottomNavigationFragmentArgs;
import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyRecommendationsRouterImpl implements EmptyRecommendationsRouter {
    private final TabNavigator navController;

    public EmptyRecommendationsRouterImpl(TabNavigator mainNavController) {
        Intrinsics.checkNotNullParameter(mainNavController, "mainNavController");
        this.navController = mainNavController;
    }

    @Override
    public void openSimulator() {
        // The simulator is reached by re-entering the bottom navigation destination with
        // SIMULATOR_START as its initial tab, packed into a Bundle as the destination's arguments.
        BottomNavigationFragmentArgs intent = new BottomNavigationFragmentArgs.Builder(BottomNavigationInitialTab.SIMULATOR_START).build();
        Intrinsics.checkNotNullExpressionValue(intent, "BottomNavigationFragment…ilder(initialTab).build()");
        TabNavigator tabNavigator = this.navController;
        int destinationId = R.id.bottomNavigation;
        Bundle bundle = intent.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "args.toBundle()");
        tabNavigator.navigateToWithArguments(destinationId, bundle);
    }

    @Override
    public void openFilter() {
        // Uses an action id from the bottom navigation graph and passes no arguments.
        this.navController.navigateTo(R.id.action_bottomNavigation_to_recommendationFilterFragment);
    }
}
