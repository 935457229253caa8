package de.mimelix.yubee.view.main.documentviewer;

import c.p.NavController;

import de.mimelix.yubee.analytics.TrackingDispatcher;

import j.y.d.DefaultConstructorMarker;
import j.y.d.Intrinsics;

/**
 * Single shared factory that wires a view model to a new router around the given NavController and
 * the shared TrackingDispatcher.
 */
public final class DocumentViewerViewModelProvider {

   public static final DocumentViewerViewModelProvider.Factory factory = new DocumentViewerViewModelProvider.Factory((DefaultConstructorMarker)null);

   public static final class Factory {

      private Factory() {}

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Each call builds a new router and view model; nothing is cached between calls.
       */
      public final DocumentViewerViewModel create(NavController navController) {
         Intrinsics.c(navController, "navController");
         return new DocumentViewerViewModel(new DocumentViewerRouter(navController), TrackingDispatcher.INSTANCE);
      }
   }
}
