/*
 * Adapts DocumentViewerRouter.routeBack to a Kotlin no-argument function bound to the router
 * passed in; invoking it pops the back stack through that router and returns Unit. The name, owner
 * and signature describe the referenced member to Kotlin reflection.
 */
package de.mimelix.yubee.view.start.onboarding.documentviewerforstart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RouteBackPrimaryAction extends FunctionReference implements Function0 {
    RouteBackPrimaryAction(DocumentViewerRouter documentViewerRouter) {
        // The router becomes the bound receiver that routeBack later casts back.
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

    public final void routeBack() {
        ((DocumentViewerRouter) this.receiver).routeBack();
    }
}
