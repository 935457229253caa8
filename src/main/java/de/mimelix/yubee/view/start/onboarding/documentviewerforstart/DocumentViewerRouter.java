/*
 * Navigates back by popping the navigation back stack, holding the controller only weakly so that
 * the router does not keep it alive.
 */
package de.mimelix.yubee.view.start.onboarding.documentviewerforstart;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class DocumentViewerRouter {

    private final WeakReference<NavController> navControllerRef;

    public DocumentViewerRouter(NavController navController) {
        Intrinsics.checkParameterIsNotNull(navController, "navController");
        navControllerRef = new WeakReference<>(navController);
    }

    public final void routeBack() {
        NavController navController = navControllerRef.get();
        // Once the controller has been garbage collected, routeBack does nothing.
        if (navController != null) {
            navController.popBackStack();
        }
    }
}
