/*
 * Adapts a no-argument callback into a Kotlin Function0 so the full header bar's back arrow can
 * pass its click on to the caller's handler.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackClickHandler extends Lambda implements Function0 {
    final Function0<Unit> onBackClick;

    BackClickHandler(Function0<Unit> onBackCLick) {
        super(0);
        this.onBackClick = onBackCLick;
    }

    /**
     * Unit is returned only because Function0 requires a result.
     */
    @Override
    public Unit invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.onBackClick.invoke();
    }


}
