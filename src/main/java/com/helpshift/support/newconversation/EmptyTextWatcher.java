package com.helpshift.support.newconversation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty callbacks, for watchers that only need some of them.
 */
public class EmptyTextWatcher implements TextWatcher {

    /**
     * Subclasses override only the callbacks they need.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Unused
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unused
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unused
    }
}
