/*
 * Implements filter-screen navigation on a TabNavigator. Back delegates to canNavigateBack, and
 * applying opens bottom navigation with RECOMMENDATION as the initial tab.
 */
package de.mimelix.yubee.view.main.recommendations.filter;

import android.os.Bundle;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.bottomnavigation.BottomNavigationFragmentArgs;
import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationFilterRouterImpl implements RecommendationFilterRouter {
    private final TabNavigator navController;

    public RecommendationFilterRouterImpl(TabNavigator navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void goBack() {
        this.navController.canNavigateBack();
    }

    @Override
    public void openBottomNavigation() {
        // RECOMMENDATION is packed as the initial tab argument and travels as the Bundle arguments
        // of the filter-to-bottom-navigation action.
        BottomNavigationFragmentArgs intent = new BottomNavigationFragmentArgs.Builder(BottomNavigationInitialTab.RECOMMENDATION).build();
        Intrinsics.checkNotNullExpressionValue(intent, "BottomNavigationFragment…ilder(initialTab).build()");
        TabNavigator tabNavigator = this.navController;
        int destinationId = R.id.action_recommendationsFilter_to_BottomNavigation;
        Bundle bundle = intent.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "args.toBundle()");
        tabNavigator.navigateToWithArguments(destinationId, bundle);
    }
}
