/*
 * Binds a user's smart-intent selection, shown as a root label and a leaf label, into a user-side
 * chat bubble. createViewHolder does the per-holder setup once (bubble margin and context menu).
 * bindViewHolder maps the send state to the date line, its colour, the bubble's opacity, whether
 * the labels are enabled and whether a retry button appears. The holder itself handles the retry
 * click and creates the context menu, and both forward to the listener from MessageBinder only
 * when it is set.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ColorIds;
import app.core.LayoutIds;
import app.core.StringIds;
import de.mimelix.yubee.ViewIds;
import app.chat.message.IntentListMessage;
import app.core.chat.conversation.message.AuthorInfo;
import app.chat.message.SendState;
import com.helpshift.util.ViewUtils;

public class UserSmartIntentAdapter extends MessageBinder<UserSmartIntentAdapter.SmartIntentViewHolder, IntentListMessage> {
    public UserSmartIntentAdapter(Context context) {
        super(context);
    }

    @Override
    public SmartIntentViewHolder createViewHolder(ViewGroup parent) {
        // The layout is inflated with the parent's context; this local variable shadows the
        // adapter's field inside this method.
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(LayoutIds.hs__msg_smart_intent_txt_user, parent, false);
        SmartIntentViewHolder holder = new SmartIntentViewHolder(view);
        // This is done once at creation because the margin does not depend on the message being
        // bound.
        setUserBubbleMargin(holder.messageContainer.getLayoutParams());
        holder.bindContextMenu();
        return holder;
    }

    @Override
    public void bindViewHolder(SmartIntentViewHolder holder, IntentListMessage message) {
        String dateText;
        float alpha;
        boolean enabled;
        String voiceOverText;
        int color;
        boolean showRetry;
        SendState state = message.getSendState();
        // With fewer than two intents the labels are not written on this bind.
        if (message.intents.size() >= 2) {
            holder.rootLabel.setText(message.intents.get(0));
            holder.leafLabel.setText(message.intents.get(1));
        }
        // These defaults describe a failed, retryable message: half opacity, enabled labels,
        // secondary colour and a visible retry button. Each case below overrides only what
        // differs. Example: UNSENT_RETRYABLE swaps in just the failure text and the error colour,
        // so it is the only state that keeps the retry button, while SENT raises opacity to 1.0
        // and hides it.
        alpha = 0.5F;
        enabled = true;
        voiceOverText = "";
        color = ViewUtils.getThemeColor(context, android.R.attr.textColorSecondary);
        showRetry = true;
        switch (state) {
            case UNSENT_NOT_RETRYABLE:
                dateText = context.getString(StringIds.hs__sending_fail_msg);
                voiceOverText = context.getString(StringIds.hs__user_failed_message_voice_over);
                color = ViewUtils.getThemeColor(context, ColorIds.hs__errorTextColor);
                showRetry = false;
                break;
            case UNSENT_RETRYABLE:
                dateText = context.getString(StringIds.hs__sending_fail_msg);
                voiceOverText = context.getString(StringIds.hs__user_failed_message_voice_over);
                color = ViewUtils.getThemeColor(context, ColorIds.hs__errorTextColor);
                break;
            case SENT:
                dateText = message.getDateText();
                voiceOverText = context.getString(StringIds.hs__user_sent_message_voice_over, message.getTimeText());
                alpha = 1.0F;
                showRetry = false;
                break;
            case SENDING:
                dateText = context.getString(StringIds.hs__sending_msg);
                // While sending, the labels are disabled and the bubble keeps the 0.5 opacity
                // default.
                enabled = false;
                voiceOverText = context.getString(StringIds.hs__user_sending_message_voice_over);
                showRetry = false;
                break;
            // An unmatched state gets an empty date line and no retry button, and keeps the other
            // defaults.
            default:
                dateText = "";
                showRetry = false;
        }
        holder.messageLayout.setContentDescription(voiceOverText);
        holder.dateText.setTextColor(color);
        holder.messageContainer.setAlpha(alpha);
        holder.rootLabel.setEnabled(enabled);
        holder.leafLabel.setEnabled(enabled);
        setVisible(holder.retryButton, showRetry);
        AuthorInfo author = message.getAuthorInfo();
        applyUserBubble(holder.messageContainer, author);
        setOptionalText(holder.dateText, author, dateText);
        // The holder is the click target so that a retry reports the row's own position.
        if (showRetry) {
            holder.retryButton.setOnClickListener(holder);
        } else {
            holder.retryButton.setOnClickListener(null);
        }
    }

    protected final class SmartIntentViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener, View.OnClickListener {
        final TextView rootLabel;
        final TextView leafLabel;
        final TextView dateText;
        final FrameLayout messageContainer;
        final ImageView retryButton;
        final View messageLayout;

        SmartIntentViewHolder(View itemView) {
            super(itemView);
            rootLabel = itemView.findViewById(ViewIds.smart_intent_root_label);
            leafLabel = itemView.findViewById(ViewIds.smart_intent_leaf_label);
            dateText = itemView.findViewById(ViewIds.user_date_text);
            messageContainer =  itemView.findViewById(ViewIds.user_message_container);
            retryButton = itemView.findViewById(ViewIds.user_message_retry_button);
            messageLayout = itemView.findViewById(ViewIds.smart_intent_user_message_layout);
        }

        void bindContextMenu() {
            messageLayout.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the row's position at click time, not at bind time, so
                // it stays correct after items shift.
                listener.onRetryClicked(getAdapterPosition());
            }
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            if (listener != null) {
                // The menu text is built from the labels as they are displayed, joined by a space;
                // labels "Billing" and "Refund" give "Billing Refund".
                String intentText = rootLabel.getText() + " " + leafLabel.getText();
                listener.onCreateContextMenu(menu, intentText);
            }
        }
    }
}
