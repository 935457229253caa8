/*
 * Completion callback that asyncCompletable passes to a source, ending a CompletableEmitter.
 */
package de.mimelix.yubee.rx;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;

final class CompletableCompleteAction implements Action {
    CompletableCompleteAction(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        final CompletableEmitter emitter = this.emitter;
        // Skipped once the downstream has disposed, so no completion arrives after cancellation.
        if (!emitter.isDisposed()) {
            this.emitter.onComplete();
        }
    }

    final CompletableEmitter emitter;
}
