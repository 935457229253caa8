/*
 * Goes back from the licenses view by popping the NavController back stack. The controller is held
 * weakly, so the router does not keep it alive, and routeBack does nothing once it is gone.
 */
package de.mimelix.yubee.view.main.licenses;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

public final class LicensesRouter {
    private final WeakReference<NavController> navControllerRef;

    public LicensesRouter(NavController navController) {
        this.navControllerRef = new WeakReference<>(navController);
    }

    public final void routeBack() {
        NavController navController = this.navControllerRef.get();
        if (navController != null) {
            navController.popBackStack();
        }

    }
}
