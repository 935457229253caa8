/*
 * A centered row whose text is the message body prefixed with a hash sign; no other formatting is
 * applied.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.Gravity;

import app.chat.message.PublishIdMessage;

/**
 * The conversation's reference number, e.g. "#1005".
 */
class PublishIdAdapter extends TextRowBinder<PublishIdMessage> {
    PublishIdAdapter(Context context) {
        super(context, Gravity.CENTER);
    }

    @Override
    CharSequence text(PublishIdMessage message) {
        return "#" + message.body;
    }
}
