/*
 * Forwards every click to one callback, together with the fixed source id given at construction.
 */
package de.mimelix.yubee.binding.callback;

import android.view.View;

/**
 * Click listener a binding sets on one of its views: it hands the click back to the binding together
 * with the source id the binding gave it, so one callback method serves all the binding's views.
 */
public final class PositionClickListener implements View.OnClickListener {
    final ItemClickCallback mListener;
    final int mSourceId;

    public PositionClickListener(ItemClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The callback is called without a null check, so one must be given; the clicked view is
        // passed on as it is.
        mListener.onItemClicked(mSourceId, callbackArg_0);
    }

    public interface ItemClickCallback {
        void onItemClicked(int sourceId, View callbackArg_0);
    }
}
