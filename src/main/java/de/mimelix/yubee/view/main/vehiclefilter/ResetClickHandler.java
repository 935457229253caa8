/*
 * Wraps the reset callback as a Function0 so the secondary action of the full filter header bar
 * can pass taps on to it.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetClickHandler extends Lambda implements Function0 {
    final Function0<Unit> onResetClick;

    ResetClickHandler(Function0<Unit> onResetClick) {
        super(0);
        this.onResetClick = onResetClick;
    }

    @Override
    public Unit invoke() {
        // Unit only satisfies Function0's return type.
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.onResetClick.invoke();
    }


}
