/*
 * Each holder is a vertical row with the question text above a container for buttons. Binding
 * fills the question, styles it as an admin bubble and rebuilds one button per option. Each button
 * reports its tap to the binder's listener.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.util.ViewUtils;

import app.chat.message.input.OptionInput;
import app.core.chat.conversation.message.SelectableOptionMessage;

/**
 * A support question with one button per offered option; a tap selects that option.
 */
class SelectableOptionAdapter extends MessageBinder<SelectableOptionAdapter.OptionHolder, SelectableOptionMessage> {

    SelectableOptionAdapter(Context context) {
        super(context);
    }

    @Override
    public OptionHolder createViewHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) ViewUtils.dpToPx(parent.getContext(), 8);
        // Padding is 16dp at the sides and 8dp above and below.
        row.setPadding(padding * 2, padding, padding * 2, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView question = new TextView(parent.getContext());
        LinearLayout options = new LinearLayout(parent.getContext());
        options.setOrientation(LinearLayout.VERTICAL);
        row.addView(question);
        row.addView(options);
        return new OptionHolder(row, question, options);
    }

    @Override
    public void bindViewHolder(OptionHolder holder, final SelectableOptionMessage message) {
        holder.question.setText(message.body);
        applyAdminBubble(holder.question, message.getAuthorInfo());
        // Holders are recycled, so the previous message's buttons are removed first; without this
        // the buttons of several messages would pile up.
        holder.options.removeAllViews();
        for (final OptionInput.Option option : message.input.options) {
            Button button = new Button(context);
            button.setText(option.title);
            button.setOnClickListener(v -> {
                // With no listener set, taps do nothing; otherwise the message, the chosen option
                // and true are passed on.
                if (listener != null) {
                    listener.onOptionSelected(message, option, true);
                }
            });
            holder.options.addView(button);
        }
    }

    /**
     * Keeps the question and options views so binding needs no lookups.
     */
    static final class OptionHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final LinearLayout options;

        OptionHolder(LinearLayout row, TextView question, LinearLayout options) {
            super(row);
            this.question = question;
            this.options = options;
        }
    }
}
