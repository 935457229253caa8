/*
 * Routes text changes from several text views into one binding method: each view gets its own
 * instance with a fixed source id, and the binding switches on that id to find the changed field.
 */
package de.mimelix.yubee.binding.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text change listener a binding passes to TextViewBindingAdapter.setTextWatcher: it hands each text
 * change back to the binding together with the source id the binding gave it.
 */
public final class PositionTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    final ItemTextChangeCallback mListener;
    final int mSourceId;

    public PositionTextWatcher(ItemTextChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The text, start, before and count arguments pass through unchanged, in the order
        // TextViewBindingAdapter.OnTextChanged delivers them; only the source id is prepended.
        mListener.onItemTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface ItemTextChangeCallback {
        void onItemTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
