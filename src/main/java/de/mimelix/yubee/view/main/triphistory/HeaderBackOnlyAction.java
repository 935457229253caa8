/*
 * Zero-argument callback that TripHistoryHeaderFactory sets as the back-arrow action of the
 * back-only header; invoking it runs the wrapped goBack function and returns Unit.
 */
package de.mimelix.yubee.view.main.triphistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderBackOnlyAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0 action;

    HeaderBackOnlyAction(Function0<Unit> function0) {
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
