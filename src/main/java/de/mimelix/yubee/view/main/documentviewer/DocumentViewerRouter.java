/*
 * Navigates back from the document viewer by popping the NavController's back stack.
 */
package de.mimelix.yubee.view.main.documentviewer;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
* Router for DocumentViewer Feature
*/

public final class DocumentViewerRouter {

   /**
    * Held weakly so the router does not keep the NavController alive; once it is collected,
    * routeBack silently does nothing.
    */
   private final WeakReference navControllerRef;

   public final void routeBack() {
      NavController navController = (NavController)this.navControllerRef.get();
      if (navController != null) {
         // Pops the current destination.
         navController.popBackStack();
      }

   }

   public DocumentViewerRouter(NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      WeakReference <NavController> reference = new WeakReference<NavController>(navController);
      this.navControllerRef = reference;
   }
}
