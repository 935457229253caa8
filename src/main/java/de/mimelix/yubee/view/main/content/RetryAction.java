/*
 * Wraps a callback so a button can trigger it; each retry runs the callback again, synchronously
 * on the calling thread.
 */
package de.mimelix.yubee.view.main.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the retry button of the no-connection view does.
 */
public final class RetryAction {
    private final Function0<Unit> action;

    public RetryAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public final void retry() {
        this.action.invoke();
    }
}
