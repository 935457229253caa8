/*
 * Wraps a value that can be taken only once. take hands the value out and marks it consumed, and
 * every later take throws ConsumedValueException. ifAvailable is the path that never throws: it
 * calls the function only while the value is still unconsumed.
 */
package de.mimelix.yubee.view.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumableValue<T> {
    public static final Factory factory = new Factory(null);
    private boolean consumed;
    private final T value;

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final <A> ConsumableValue<A> of(A a) {
            return new ConsumableValue<>(a);
        }
    }

    public ConsumableValue(T t) {
        this.value = t;
    }

    public final T take() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new ConsumedValueException();
    }

    public final void ifAvailable(Function1<? super T, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        if (!this.consumed) {
            // Goes through take, so the value is marked consumed before the function runs, and a
            // second ifAvailable call does nothing.
            function.invoke(take());
        }
    }
}
