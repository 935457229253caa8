/*
 * Exposes a LicensesRouter as a zero-argument Kotlin function: invoke calls routeBack on the
 * receiver and returns Unit. getName, getOwner and getSignature describe that target for Kotlin
 * reflection as routeBack in LicensesRouter, taking nothing and returning void.
 */
package de.mimelix.yubee.view.main.licenses;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

/**
 * Function reference to {@link LicensesRouter#routeBack()}, used as the toolbar's primary action.
 */
final class RouteBackAction extends FunctionReference implements kotlin.jvm.functions.Function0 {
    RouteBackAction(LicensesRouter licensesRouter) {
        // Arity 0; the router becomes the receiver that invokeRouteBack casts back.
        super(0, licensesRouter);
    }

    @Override
    public Unit invoke() {
        this.invokeRouteBack();
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "routeBack";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LicensesRouter.class);
    }

    @Override
    public final String getSignature() {
        return "routeBack()V";
    }

    public final void invokeRouteBack() {
        ((LicensesRouter) this.receiver).routeBack();
    }
}
