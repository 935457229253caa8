/*
 * Wraps RecommendationFilterRouter.goBack as a zero-argument function object, so it can be handed
 * to code that takes a Function0, such as a header bar's back action. The name, the JVM signature
 * and the owner class supply reflective metadata. invoke calls goBack on the router held as
 * receiver and returns Unit.
 */
package de.mimelix.yubee.view.main.recommendations.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Kotlin function reference to RecommendationFilterRouter.goBack().
final class GoBackReference extends FunctionReference implements Function0 {
    GoBackReference(RecommendationFilterRouter recommendationFilterRouter) {
        super(0, recommendationFilterRouter);
    }

    @Override
    public final String getName() {
        return "goBack";
    }

    @Override
    public final String getSignature() {
        return "goBack()V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RecommendationFilterRouter.class);
    }

    @Override
    public Unit invoke() {
        invokeGoBack();
        return Unit.INSTANCE;
    }

    public final void invokeGoBack() {
        ((RecommendationFilterRouter) this.receiver).goBack();
    }
}
