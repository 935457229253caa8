/*
 * A centered text row whose string takes the message's redacted count; a count of 3 fills the
 * string's placeholder with 3, so one row covers any number of removed messages.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.Gravity;

import app.chat.message.RedactedConversationMessage;
import app.core.StringIds;

/**
 * Stands for messages the server removed from the conversation, with their number.
 */
class ConversationRedactedAdapter extends TextRowBinder<RedactedConversationMessage> {
    ConversationRedactedAdapter(Context context) {
        super(context, Gravity.CENTER);
    }

    @Override
    CharSequence text(RedactedConversationMessage message) {
        return context.getString(StringIds.hs__conversation_redacted, message.redactedCount);
    }
}
