/*
 * Fills the shared user bubble with an attached file's name, shows its size in the status line
 * below, and passes taps on the bubble to the listener.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;

import app.core.chat.conversation.message.AttachmentMessage;

/**
 * A file the user attached: name and size; a tap opens it.
 */
class UserAttachmentAdapter extends UserBubbleBinder<AttachmentMessage> {

    UserAttachmentAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BubbleHolder holder, final AttachmentMessage message) {
        holder.bubble.setText(message.fileName);
        applyUserBubble(holder.bubble, message.getAuthorInfo());
        holder.status.setText(message.getFileSize());
        // The listener is read at tap time, not at bind time, so one set after binding still gets
        // the tap; with no listener the tap does nothing.
        holder.bubble.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAttachmentTap(message);
            }
        });
    }
}
