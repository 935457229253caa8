/*
 * Back-press handling while trips are being selected: the press runs the cancel callback, which
 * the presenter supplies as cancelMode, and reports the press as handled so the screen stays open.
 */
package de.mimelix.yubee.view.main.triphistory.mode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Trips are being picked for deletion: back ends the selection instead of leaving the screen.
 */
public final class SelectionMode implements HistoryMode {
    private final Function0<Unit> cancel;

    public SelectionMode(Function0<Unit> cancel) {
        this.cancel = cancel;
    }

    @Override
    public boolean onBackPressed() {
        cancel.invoke();
        return true;
    }
}
