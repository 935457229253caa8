/*
 * Error callback that asyncObservable passes to a source, forwarding the Throwable to an
 * ObservableEmitter.
 */
package de.mimelix.yubee.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

final class EmitterErrorConsumer<T> implements Consumer<Throwable> {
    EmitterErrorConsumer(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Throwable t) {
        final ObservableEmitter<T> emitter = this.emitter;
        // Without this check, a disposed RxJava emitter would route the error to the global
        // RxJavaPlugins handler.
        if (!emitter.isDisposed()) {
            this.emitter.onError(t);
        }
    }

    final ObservableEmitter<T> emitter;
}
