package de.mimelix.yubee.view.main.vehicledetail;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

/**
 * A {@link Navigator} implementation based on a weakly held {@link NavController}.
 */
public final class NavControllerNavigator implements Navigator {
    private final WeakReference<NavController> navController;

    /**
     * Creates an NavControllerNavigator instance for managing navigation on a navigation host.
     *
     * @param navController the hosting navigation controller.
     */
    public NavControllerNavigator(final NavController navController) {

        // Holds the controller weakly so a long-lived navigator does not keep the navigation host
        // alive.
        this.navController = new WeakReference<>(navController);
    }

    @Override
    public void navigateUp() {
        NavController controller = this.navController.get();
        // Once the controller has been collected, navigating up does nothing.
        if (controller != null)
            controller.navigateUp();
    }
}
