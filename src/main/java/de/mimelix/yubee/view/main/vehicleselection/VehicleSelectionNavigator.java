/*
 * Implements BottomNavigationRouter on top of a TabNavigator. It wraps the requested initial tab
 * in generated navigation arguments, turns them into a Bundle and navigates to the bottom
 * navigation destination.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import android.os.Bundle;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.bottomnavigation.BottomNavigationFragmentArgs;
import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleSelectionNavigator implements BottomNavigationRouter {

    private final TabNavigator navigationController;

    public VehicleSelectionNavigator(TabNavigator tabNavigator) {
        Intrinsics.checkNotNullParameter(tabNavigator, "navigationController");
        this.navigationController = tabNavigator;
    }

    @Override // de.mimelix.yubee.view.main.vehicleselection.BottomNavigationRouter
    public void showBottomNavigation(BottomNavigationInitialTab bottomNavigationInitialTab) {
        // A null tab throws here, before any arguments are built or navigation happens.
        Intrinsics.checkNotNullParameter(bottomNavigationInitialTab, "initialTab");
        BottomNavigationFragmentArgs build = new BottomNavigationFragmentArgs.Builder(bottomNavigationInitialTab).build();
        Intrinsics.checkNotNullExpressionValue(build, "BottomNavigationFragment…ilder(initialTab).build()");
        TabNavigator tabNavigator = this.navigationController;
        Bundle bundle = build.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "args.toBundle()");
        // The initial tab travels only inside this Bundle, so the destination has to read it back
        // from the same generated arguments class.
        tabNavigator.navigateToWithArguments(R.id.bottomNavigation, bundle);
    }
}
