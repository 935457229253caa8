/*
 * A centered text row showing the date text the message already formats; this binder adds no
 * formatting of its own.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.Gravity;

import app.chat.message.DateMessage;

/**
 * The date line between messages of different days.
 */
class DateAdapter extends TextRowBinder<DateMessage> {
    DateAdapter(Context context) {
        super(context, Gravity.CENTER);
    }

    @Override
    CharSequence text(DateMessage message) {
        return message.getFormattedDate();
    }
}
