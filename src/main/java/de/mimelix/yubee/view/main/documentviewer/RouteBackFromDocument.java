package de.mimelix.yubee.view.main.documentviewer;

import j.Unit;
import j.b0.c_2;
import j.y.c.Function0;
import j.y.d.FunctionReference;
import j.y.d.Reflection;

/**
 * Wraps DocumentViewerRouter.routeBack as a zero-argument function for the default toolbar's
 * primary action; the name and signature describe that method for reflection.
 */
final class RouteBackFromDocument extends FunctionReference implements Function0 {

   RouteBackFromDocument(DocumentViewerRouter router) {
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
