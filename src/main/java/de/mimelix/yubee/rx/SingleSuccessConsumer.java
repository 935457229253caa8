/*
 * Success callback that asyncSingle passes to a source, delivering the single value to a
 * SingleEmitter.
 */
package de.mimelix.yubee.rx;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

final class SingleSuccessConsumer<T> implements Consumer<T> {
    SingleSuccessConsumer(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(T t) {
        final SingleEmitter<T> emitter = this.emitter;
        // Values arriving after disposal are not emitted.
        if (!emitter.isDisposed()) {
            this.emitter.onSuccess(t);
        }
    }

    final SingleEmitter<T> emitter;
}
