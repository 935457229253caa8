/*
 * Adapts a Kotlin one-argument function that returns a Boolean to an RxJava Predicate, so Kotlin
 * lambdas can drive RxJava filters.
 */
package de.mimelix.yubee.view.common.tripupload;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateFunction implements Predicate {
    private final Function1 predicate;

    PredicateFunction(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override public final boolean test(Object obj) {
        Object invoke = predicate.invoke(obj);
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        // A non-Boolean result fails here with a ClassCastException, and a null result has already
        // failed the check above.
        return ((Boolean) invoke).booleanValue();
    }
}
