/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer and discards whatever the function
 * returns.
 */
package de.mimelix.yubee.view.common.tripupload;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override public final void accept(Object obj) {
        Object invoke = function.invoke(obj);
        // The result is still checked, so a function that returns null makes accept fail.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
