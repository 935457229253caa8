/*
 * Holds one InputMethodManager and one window token, so the search field can hide the soft
 * keyboard with a single call.
 */
package de.mimelix.yubee.view.main.vehicleselection.search;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the soft keyboard of the window the token belongs to.
 */
public final class KeyboardHelper {
    private final InputMethodManager inputMethodManager;
    private final IBinder windowToken;

    public KeyboardHelper(InputMethodManager inputMethodManager, IBinder windowToken) {
        Intrinsics.checkNotNullParameter(inputMethodManager, "inputMethodManager");
        Intrinsics.checkNotNullParameter(windowToken, "windowToken");
        this.inputMethodManager = inputMethodManager;
        this.windowToken = windowToken;
    }

    public final void hideKeyboard() {
        // Flags 0 requests no special hiding behaviour; the call affects only the keyboard of the
        // window this token belongs to.
        this.inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0);
    }
}
