/*
 * Shows an attached screenshot's file name in the user bubble and its date in the status line. A
 * tap on the bubble goes to the listener.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;

import app.core.chat.conversation.message.ScreenshotAttachmentMessage;

/**
 * A screenshot the user attached: its name and date; a tap opens it.
 */
class UserScreenshotAdapter extends UserBubbleBinder<ScreenshotAttachmentMessage> {

    UserScreenshotAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BubbleHolder holder, final ScreenshotAttachmentMessage message) {
        holder.bubble.setText(message.fileName);
        applyUserBubble(holder.bubble, message.getAuthorInfo());
        holder.status.setText(message.getDateText());
        // The listener is looked up when tapped, so a binding made before the listener was set
        // still works; with no listener nothing happens.
        holder.bubble.setOnClickListener(v -> {
            if (listener != null) {
                listener.onScreenshotOpen(message);
            }
        });
    }
}
