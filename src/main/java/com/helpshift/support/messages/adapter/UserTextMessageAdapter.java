/*
 * Binds the user's text into the shared bubble, and picks the status line's text, colour and tap
 * action from the message's send state each time the row is bound.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;

import com.helpshift.util.ViewUtils;

import app.chat.message.SendState;
import app.core.ColorIds;
import app.core.StringIds;
import app.core.chat.conversation.message.UserMessage;

/**
 * The user's text: its date once sent, "Sending" while sending, and "Not sent" in the error colour
 * when it failed; a failed message that may be retried is resent by a tap on its status.
 */
class UserTextMessageAdapter extends UserBubbleBinder<UserMessage> {

    UserTextMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(final BubbleHolder holder, UserMessage message) {
        holder.bubble.setText(message.body);
        applyUserBubble(holder.bubble, message.getAuthorInfo());
        SendState state = message.getSendState();
        // A recycled holder may still carry the retry listener and error colour of a failed
        // message bound earlier. Both are reset first so that a sent or sending row neither turns
        // red nor retries.
        holder.status.setOnClickListener(null);
        holder.status.setTextColor(ViewUtils.getThemeColor(context, android.R.attr.textColorSecondary));
        if (state == SendState.SENT) {
            holder.status.setText(message.getDateText());
        } else if (state == SendState.SENDING) {
            holder.status.setText(StringIds.hs__sending_msg);
        } else {
            holder.status.setText(StringIds.hs__sending_fail_msg);
            holder.status.setTextColor(ViewUtils.getThemeColor(context, ColorIds.hs__errorTextColor));
            if (state == SendState.UNSENT_RETRYABLE) {
                holder.status.setOnClickListener(v -> {
                    if (listener != null) {
                        // The position is read at tap time, so rows inserted above since binding
                        // still map to this message.
                        listener.onRetryClicked(holder.getAdapterPosition());
                    }
                });
            }
        }
    }
}
