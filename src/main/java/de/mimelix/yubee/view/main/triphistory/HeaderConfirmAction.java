/*
 * Zero-argument callback that TripHistoryHeaderFactory sets as the secondary action of the
 * selection header; invoking it runs the wrapped deletionConfirm function and returns Unit.
 */
package de.mimelix.yubee.view.main.triphistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0 action;

    HeaderConfirmAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    public final void invokeAction() {
        action.invoke();
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
