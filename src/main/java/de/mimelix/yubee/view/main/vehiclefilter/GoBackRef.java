/*
 * Binds the goBack method of one VehicleFilterRouter as a Kotlin function reference, usable
 * wherever a Function0 is expected. getName, getOwner and getSignature describe that target for
 * Kotlin reflection.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class GoBackRef extends FunctionReference implements Function0 {
    GoBackRef(VehicleFilterRouter vehicleFilterRouter) {
        super(0, vehicleFilterRouter);
    }

    public Object invoke() {
        this.invokeGoBack();
        return Unit.INSTANCE;
    }

    public final String getName() {
        return "goBack";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(VehicleFilterRouter.class);
    }

    public final String getSignature() {
        return "goBack()V";
    }

    /**
     * Casts the stored receiver back to the router given to the constructor and calls goBack on
     * it.
     */
    public final void invokeGoBack() {
        ((VehicleFilterRouter)this.receiver).goBack();
    }
}
