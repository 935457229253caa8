/*
 * Bound reference to DocumentViewerRouter.routeBack, used as the banner's secondary action;
 * invoking it pops the back stack through the router given at construction and returns Unit.
 */
package de.mimelix.yubee.view.start.onboarding.documentviewerforstart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RouteBackSecondaryAction extends FunctionReference implements Function0 {
    RouteBackSecondaryAction(DocumentViewerRouter documentViewerRouter) {
        super(0, documentViewerRouter);
    }

    @Override
    public Unit invoke() {
        routeBack();
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "routeBack";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DocumentViewerRouter.class);
    }

    @Override
    public final String getSignature() {
        return "routeBack()V";
    }

    /**
     * Casts the bound receiver back to the router, which is the instance passed to the
     * constructor.
     */
    public final void routeBack() {
        ((DocumentViewerRouter) this.receiver).routeBack();
    }
}
