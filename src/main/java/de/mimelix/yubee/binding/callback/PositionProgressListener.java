/*
 * Routes seek bar changes from several views into one binding method: each seek bar gets its own
 * instance with a fixed source id, so the callback can tell which bar moved.
 */
package de.mimelix.yubee.binding.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

/**
 * Seek bar progress listener a binding passes to SeekBarBindingAdapter: it hands each progress change
 * back to the binding together with the source id the binding gave it.
 */
public final class PositionProgressListener implements SeekBarBindingAdapter.OnProgressChanged {
    final ItemProgressCallback mListener;
    final int mSourceId;

    public PositionProgressListener(ItemProgressCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // The seek bar, the new progress and the from-user flag pass through as received; only the
        // source id is put in front of them.
        mListener.onItemProgressChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface ItemProgressCallback {
        void onItemProgressChanged(int sourceId, SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
