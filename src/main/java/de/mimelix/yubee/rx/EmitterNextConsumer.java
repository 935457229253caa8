package de.mimelix.yubee.rx;

import g.a.ObservableEmitter;
import g.a.e0.Consumer;

/**
 * Forwards items only while the emitter is live, so nothing is emitted after disposal.
 */
final class EmitterNextConsumer<T> implements Consumer<T> {

    EmitterNextConsumer(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(T t) {
        final ObservableEmitter<T> emitter = this.emitter;
        if (!emitter.isDisposed()) {
            this.emitter.onNext(t);
        }
    }

    final ObservableEmitter<T> emitter;
}
