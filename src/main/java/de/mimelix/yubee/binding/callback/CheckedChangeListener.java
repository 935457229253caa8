/*
 * Forwards every checked change of a CompoundButton to one callback, adding the fixed source id
 * given at construction.
 */
package de.mimelix.yubee.binding.callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener a binding sets on a switch: it hands each change back to the binding
 * together with the source id the binding gave it, so one callback method serves all its switches.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback mListener;
    final int mSourceId;

    public CheckedChangeListener(CheckedChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The id comes first so the callback can switch on it; the button and its new checked
        // state follow unchanged. The callback is called without a null check, so one must be
        // given.
        mListener.onItemCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeCallback {
        void onItemCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
