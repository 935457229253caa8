/*
 * Error callback that asyncCompletable passes to a source, handing the Throwable to a
 * CompletableEmitter.
 */
package de.mimelix.yubee.rx;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

final class CompletableErrorConsumer<T> implements Consumer<Throwable> {
    CompletableErrorConsumer(CompletableEmitter completableEmitter) {
        emitter = completableEmitter;
    }

    @Override
    public final void accept(Throwable throwable) {
        final CompletableEmitter emitterNullCheck = emitter;
        // Once the emitter is disposed, the error is not delivered to it.
        if (!emitterNullCheck.isDisposed()) {
            emitter.onError(throwable);
        }
    }

    final CompletableEmitter emitter;
}
