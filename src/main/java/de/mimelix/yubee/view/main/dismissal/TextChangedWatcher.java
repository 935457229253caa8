/*
 * Adapts Android's TextWatcher to a single Kotlin function: only the after-change callback
 * forwards, and the other two stay empty.
 */
package de.mimelix.yubee.view.main.dismissal;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text watcher that hands the edited text to one function after each change.
 */
public final class TextChangedWatcher implements TextWatcher {
    private final Function1<? super Editable, Unit> onTextChanged;

    public TextChangedWatcher(Function1<? super Editable, Unit> onTextChanged) {
        // Fails at construction on null, so afterTextChanged never has to check the function.
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Gets the live Editable, not a copy; editing it inside the callback notifies the watchers
        // again.
        onTextChanged.invoke(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
