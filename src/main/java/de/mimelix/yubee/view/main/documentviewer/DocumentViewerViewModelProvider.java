/*
 * Builds document viewer view models through a single static factory, pairing a router for the
 * given NavController with the shared tracking dispatcher.
 */
package de.mimelix.yubee.view.main.documentviewer;

import androidx.navigation.NavController;

import de.mimelix.yubee.analytics.TrackingDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewerViewModelProvider {

   public static final DocumentViewerViewModelProvider.Factory factory = new DocumentViewerViewModelProvider.Factory((DefaultConstructorMarker)null);

   public static final class Factory {

      private Factory() {}

      /**
       * Delegates to the private constructor; the marker argument is ignored.
       */
      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final DocumentViewerViewModel create(NavController navController) {
         Intrinsics.checkNotNullParameter(navController, "navController");
         // Returns a new view model and router on every call; nothing is cached.
         return new DocumentViewerViewModel(new DocumentViewerRouter(navController), TrackingDispatcher.INSTANCE);
      }
   }
}
