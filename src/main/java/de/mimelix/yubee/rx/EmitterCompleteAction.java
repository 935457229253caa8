/*
 * Completion callback that asyncObservable passes to a source, ending an ObservableEmitter's
 * stream.
 */
package de.mimelix.yubee.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

final class EmitterCompleteAction implements Action {
    EmitterCompleteAction(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        final ObservableEmitter emitter = this.emitter;
        // A disposed emitter receives no completion.
        if (!emitter.isDisposed()) {
            this.emitter.onComplete();
        }
    }

    final ObservableEmitter emitter;
}
