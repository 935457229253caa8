/*
 * Error callback that asyncSingle passes to a source, forwarding the Throwable to a SingleEmitter.
 */
package de.mimelix.yubee.rx;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

final class SingleErrorConsumer<T> implements Consumer<Throwable> {
    SingleErrorConsumer(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Throwable t) {
        final SingleEmitter<T> emitter = this.emitter;
        // The error is not delivered once the emitter has been disposed.
        if (!emitter.isDisposed()) {
            this.emitter.onError(t);
        }
    }

    final SingleEmitter<T> emitter;
}
