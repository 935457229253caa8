/*
 * Routes every navigation of one screen through the same NavController and origin. The plain
 * navigate methods and canNavigateBack require both the origin check and the debouncer check.
 * navigateFromOriginWithArguments instead asks the debouncer first, pops back to the origin and
 * only then checks it. Because a Debouncer may be shared, the order of these checks decides which
 * calls count against it.
 */
package de.mimelix.yubee.view.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import de.mimelix.yubee.view.common.clock.Debouncer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a NavController for one screen: it navigates only while the controller still shows that
 * screen (the origin destination) and the debouncer does not report a rapid repeat, so a second
 * tap or a tap arriving after the screen was left goes nowhere.
 */
public final class TabNavigator {

    private final NavController navController;
    /**
     * Compared with the controller's current destination, and also the pop target of
     * navigateFromOriginWithArguments.
     */
    private final int originDestinationId;
    private final Debouncer debouncer;

    public TabNavigator(NavController navController, int originDestinationId, Debouncer debouncer) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(debouncer, "debouncer");
        this.navController = navController;
        this.originDestinationId = originDestinationId;
        this.debouncer = debouncer;
    }

    // True while the controller's current destination is the origin this navigator was built for.
    public final boolean isCurrentTab() {
        NavDestination currentDestination = navController.getCurrentDestination();
        // A controller with no current destination, as before its graph is set, counts as not
        // showing the origin.
        return currentDestination != null && currentDestination.getId() == originDestinationId;
    }

    // The origin is checked first, so a navigator whose screen is not shown does not use up the
    // debouncer it may share with another navigator.
    private boolean canNavigate() {
        return isCurrentTab() && !debouncer.isRapidRepeat();
    }

    public final void navigateTo(int actionOrDestinationId) {
        if (canNavigate()) {
            navController.navigate(actionOrDestinationId);
        }
    }

    public final void navigateToWithArguments(int actionOrDestinationId, Bundle arguments) {
        if (canNavigate()) {
            navController.navigate(actionOrDestinationId, arguments);
        }
    }

    // For a dialog shown over the origin: a screen it opened before is left first, so each call
    // opens its destination from the origin.
    public final void navigateFromOriginWithArguments(int actionOrDestinationId, Bundle arguments) {
        // The debouncer is asked before any origin check here, so a rapid repeat is refused even
        // while a dialog sits over the origin.
        if (!debouncer.isRapidRepeat()) {
            // Pops down to the origin but keeps it, since inclusive is false. If the origin is not
            // on the back stack, nothing is popped and the check below stops the navigation.
            navController.popBackStack(originDestinationId, false);
            if (isCurrentTab()) {
                navController.navigate(actionOrDestinationId, arguments);
            }
        }
    }

    // Goes back one step; returns whether the back stack was popped.
    public final boolean canNavigateBack() {
        // popBackStack runs only when canNavigate passes, so false means either that the guard
        // refused or that nothing was left to pop.
        return canNavigate() && navController.popBackStack();
    }
}
