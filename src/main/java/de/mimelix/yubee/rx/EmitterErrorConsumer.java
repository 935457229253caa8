package de.mimelix.yubee.rx;

import g.a.ObservableEmitter;
import g.a.e0.Consumer;

/**
 * Forwards errors only while the emitter is live. An error after disposal is dropped here, not
 * rethrown.
 */
final class EmitterErrorConsumer<T> implements Consumer<Throwable> {
    EmitterErrorConsumer(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Throwable t) {
        final ObservableEmitter<T> emitter = this.emitter;
        if (!emitter.isDisposed()) {
            this.emitter.onError(t);
        }
    }

    final ObservableEmitter<T> emitter;
}
