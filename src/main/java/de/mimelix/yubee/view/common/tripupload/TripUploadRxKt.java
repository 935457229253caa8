/*
 * Small RxJava helpers for the upload flow. One turns a Single into a Maybe that passes its value
 * on only when a predicate holds, running a side action on it first. The other chains such a Maybe
 * into an Observable that is built only on demand.
 */
package de.mimelix.yubee.view.common.tripupload;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TripUploadRxKt {
    public static final <T> Maybe<T> filterSuccessAndDo(Single<T> single, Function1<? super T, Boolean> predicate, Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(single, "$this$onFilterSuccessDoAction");
        Intrinsics.checkNotNullParameter(predicate, "filter");
        Intrinsics.checkNotNullParameter(action, "onFilterSuccessAction");
        // If the predicate fails, the Maybe completes empty and the action is skipped. For
        // example, with the predicate count > 0, a count of 0 runs nothing, while 3 runs the
        // action with 3 and then emits 3.
        Maybe<T> doOnSuccess = single.filter(new PredicateFunction(predicate)).doOnSuccess(new FunctionConsumer(action));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "this.filter(filter)\n    \u2026ss(onFilterSuccessAction)");
        return doOnSuccess;
    }

    public static final <T, S> Observable<S> flatMapObservablePipe(Maybe<T> observable, Function0<? extends Observable<S>> function0) {
        Intrinsics.checkNotNullParameter(observable, "$this$triggerObservablePipe");
        Intrinsics.checkNotNullParameter(function0, "pipe");
        // Ignores the emitted value and switches to the observable built by the pipe
        Observable<S> flatMapObservable = observable.flatMapObservable(new Function() {
            @Override
            public final Observable apply(Object o) {
                // The pipe is invoked only when the Maybe emits, so an empty Maybe completes the
                // result without building the Observable. Errors from the Maybe pass straight
                // through.
                return (Observable) function0.invoke();
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMapObservable, "this.flatMapObservable {\u2026      pipe.invoke()\n    }");
        return flatMapObservable;
    }
}
