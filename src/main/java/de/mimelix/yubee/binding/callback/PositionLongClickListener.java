/*
 * Lets one generated binding class serve long clicks from many views through a single callback
 * method: each view gets its own instance carrying a distinct source id, and the binding branches
 * on that id.
 */
package de.mimelix.yubee.binding.callback;

import android.view.View;

/**
 * Long-click listener a binding sets on one of its views: it hands the long click back to the binding
 * together with the source id the binding gave it; the binding's answer says whether it was consumed.
 */
public final class PositionLongClickListener implements View.OnLongClickListener {
    final ItemLongClickCallback mListener;
    final int mSourceId;

    public PositionLongClickListener(ItemLongClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        // The callback's boolean goes back to the view system unchanged.
        return mListener.onItemLongClicked(mSourceId, callbackArg_0);
    }

    public interface ItemLongClickCallback {
        boolean onItemLongClicked(int sourceId, View callbackArg_0);
    }
}
