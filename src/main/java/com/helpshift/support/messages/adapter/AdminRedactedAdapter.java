/*
 * Binds removed support messages as a text row with a fixed string; the message's content is never
 * read, so every such row looks alike.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;

import app.core.StringIds;
import app.core.chat.conversation.message.Message;

/**
 * A support message the server removed.
 */
class AdminRedactedAdapter extends TextRowBinder<Message> {
    AdminRedactedAdapter(Context context) {
        super(context, start());
    }

    @Override
    CharSequence text(Message message) {
        return context.getString(StringIds.hs__redacted_message);
    }
}
