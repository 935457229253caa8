/*
 * Wraps DocumentViewerRouter.routeBack as a no-argument function returning Unit, used as the
 * default toolbar banner's primary action.
 */
package de.mimelix.yubee.view.main.documentviewer;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

final class RouteBackFromDocument extends FunctionReference implements Function0 {

   RouteBackFromDocument(DocumentViewerRouter router) {
      // Arity 0, with the router stored as the bound receiver that invokeRouteBack casts back.
      super(0, router);
   }

   public Object invoke() {
      this.invokeRouteBack();
      return Unit.INSTANCE;
   }

   /**
    * Name, owner and signature describe the referenced routeBack method for reflection.
    */
   public final String getName() {
      return "routeBack";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(DocumentViewerRouter.class);
   }

   public final String getSignature() {
      return "routeBack()V";
   }

   public final void invokeRouteBack() {
      ((DocumentViewerRouter)this.receiver).routeBack();
   }
}
