/*
 * Fixes the content of a generic error dialog: the unknown-error title and text, a single OK
 * button, no callback, and dismissal on any action.
 */
package de.mimelix.yubee.view.common.alert;

import de.mimelix.beelectric.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Tells that something went wrong, with the unknown-error texts and one OK button; closing it runs
 * nothing unless a subclass gives a callback.
 */
public abstract class UnknownErrorDialog extends AlertDialogFragment {

    @Override
    public int getTitleRes() {
        return R.string.error_title_unknown;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.error_text_unknown;
    }

    @Override
    public List<AlertItem> getButtons() {
        // listOf with one element yields a read-only list, so callers can't add buttons to it.
        return CollectionsKt.listOf(new AlertItem(R.string.button_ok, null, true, true));
    }

    @Override
    public Function0<Unit> getCallback() {
        return null;
    }

    @Override
    public boolean shouldDismissOnAction() {
        return true;
    }

    /**
     * Holds nothing to release, so it does nothing.
     */
    @Override
    public void onViewDestroyed() {
    }
}
