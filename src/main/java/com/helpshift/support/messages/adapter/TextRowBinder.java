/*
 * Draws a message as one full-width TextView row. createViewHolder builds the padded view once,
 * using the gravity the subclass passed in. bindViewHolder then only swaps in the text that the
 * subclass's text method returns.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.chat.conversation.message.Message;

/**
 * Binds a message as one line of text, aligned by the subclass: start for the support side, end
 * for the user, centre for system lines.
 */
abstract class TextRowBinder<M extends Message> extends MessageBinder<TextRowBinder.TextHolder, M> {

    /**
     * This is fixed for each binder and applied when the view is created, not on each bind, so a
     * recycled view keeps it.
     */
    private final int gravity;

    TextRowBinder(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
    }

    abstract CharSequence text(M message);

    @Override
    public TextHolder createViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 8dp converted to pixels for the screen's density; the sides get twice that (16dp) and
        // the top and bottom get 8dp.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setGravity(gravity);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextHolder(view);
    }

    @Override
    public void bindViewHolder(TextHolder holder, M message) {
        holder.textView.setText(text(message));
    }

    static final class TextHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TextHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    /**
     * A start-aligned, vertically centred gravity that subclasses can pass to the constructor.
     */
    static int start() {
        return Gravity.START | Gravity.CENTER_VERTICAL;
    }
}
