/*
 * Wraps a no-argument callback as a Function0 for the primary action of the back-only banner from
 * createBackHeaderBar, which has no reset action.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackOnlyClickHandler extends Lambda implements Function0 {
    final Function0<Unit> onBackClick;

    BackOnlyClickHandler(Function0<Unit> onBackCLick) {
        super(0);
        this.onBackClick = onBackCLick;
    }

    @Override
    public Unit invoke() {
        // Unit is returned only to satisfy Function0.
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.onBackClick.invoke();
    }


}
