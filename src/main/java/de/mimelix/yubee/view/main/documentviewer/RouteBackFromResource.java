package de.mimelix.yubee.view.main.documentviewer;

import j.Unit;
import j.b0.c_2;
import j.y.c.Function0;
import j.y.d.FunctionReference;
import j.y.d.Reflection;

/**
 * Wraps DocumentViewerRouter.routeBack as a zero-argument function for the toolbar built after a
 * resource is shown; it does the same as RouteBackFromDocument.
 */
final class RouteBackFromResource extends FunctionReference implements Function0 {

   RouteBackFromResource(DocumentViewerRouter router) {
      super(0, router);
   }

   public Object invoke() {
      this.invokeRouteBack();
      return Unit.INSTANCE;
   }

   public final String getName() {
      return "routeBack";
   }

   public final c_2 getOwner() {
      return Reflection.b(DocumentViewerRouter.class);
   }

   public final String getSignature() {
      return "routeBack()V";
   }

   /**
    * The receiver is the router passed to the constructor, so this always calls routeBack on it.
    */
   public final void invokeRouteBack() {
      ((DocumentViewerRouter)this.receiver).routeBack();
   }
}
