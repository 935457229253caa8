/*
 * Shows the state of loading older conversation history: nothing, a progress indicator, or an
 * error with tap-to-retry. bindState turns a HistoryState into three visibility flags and applies
 * each of them every time. The holder wires the retry button to itself at creation. It forwards
 * taps to the LoadingListener from setListener when one is set.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.util.ResourceUtils;

import app.core.chat.model.message.HistoryState;
import app.core.LayoutIds;
import app.core.ResourceIds2;

public class HistoryLoadingAdapter {

    private Context context;
    private LoadingListener listener;

    public HistoryLoadingAdapter(Context context) {
        this.context = context;
    }

    /**
     * NONE hides everything, LOADING shows the spinner and ERROR shows the error view. Any other
     * state shows the outer layout with both inner views hidden.
     */
    public void bindState(LoadingViewHolder viewHolder, HistoryState state) {
        boolean showLoading = false;
        boolean showError = false;
        boolean showLayout = false;

        switch (state) {
            case NONE:
                break;
            case LOADING:
                showLoading = true;
                showLayout = true;
                break;
            case ERROR:
                showError = true;
                showLayout = true;
                break;
            default:
                showLayout = true;
        }

        // All three visibilities are set on every bind, so a recycled holder never keeps a spinner
        // or error from an earlier state.
        viewHolder.historyLayout.setVisibility(showLayout ? View.VISIBLE : View.GONE);
        viewHolder.loadingView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        viewHolder.errorView.setVisibility(showError ? View.VISIBLE : View.GONE);
    }

    public LoadingViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__history_loading_view_layout, parent, false);
        return new LoadingViewHolder(itemView);
    }

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

    public interface LoadingListener {
        void onRetryClicked();
    }

    /**
     * A non-static inner class, so it can reach the adapter's context and listener.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View historyLayout;
        private final View loadingView;
        private final View errorView;
        private final View retryButton;
        private final ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            this.historyLayout = itemView.findViewById(ResourceIds2.history_loading_layout_view);
            this.loadingView = itemView.findViewById(ResourceIds2.loading_state_view);
            this.errorView = itemView.findViewById(ResourceIds2.loading_error_state_view);
            this.retryButton = itemView.findViewById(ResourceIds2.loading_error_tap_to_retry);
            // The retry listener is set once here. The adapter's listener is read at click time,
            // so calling setListener after creation still takes effect.
            this.retryButton.setOnClickListener(this);

            this.progressBar = (ProgressBar)itemView.findViewById(ResourceIds2.loading_progressbar);
            // The spinner's indeterminate drawable is tinted once, when the holder is created.
            ResourceUtils.tintProgressIndicator(context, this.progressBar.getIndeterminateDrawable());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onRetryClicked();
            }
        }
    }

}
