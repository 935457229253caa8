/*
 * Item callback that asyncObservable passes to a source, relaying each value to an
 * ObservableEmitter.
 */
package de.mimelix.yubee.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

final class EmitterNextConsumer<T> implements Consumer<T> {

    EmitterNextConsumer(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(T t) {
        final ObservableEmitter<T> emitter = this.emitter;
        // Values that arrive after disposal are not passed on.
        if (!emitter.isDisposed()) {
            this.emitter.onNext(t);
        }
    }

    final ObservableEmitter<T> emitter;
}
