/*
 * Shows a fixed notice string at the end side in place of a removed user message; the message's
 * own content is never read.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.Gravity;

import app.core.StringIds;
import app.core.chat.conversation.message.Message;

/**
 * A user message the server removed.
 */
class UserRedactedAdapter extends TextRowBinder<Message> {
    UserRedactedAdapter(Context context) {
        super(context, Gravity.END | Gravity.CENTER_VERTICAL);
    }

    @Override
    CharSequence text(Message message) {
        return context.getString(StringIds.hs__redacted_message);
    }
}
