/*
 * Builds the view shared by the user's own messages: a vertical row pushed to the end side,
 * holding a bubble TextView with a smaller status TextView under it. Subclasses only bind. They
 * fill the bubble and status through the BubbleHolder and style the bubble with applyUserBubble.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.util.ViewUtils;

import app.core.chat.conversation.message.Message;

/**
 * A bubble at the end of the row with the message text and, under it, its date or send status.
 */
abstract class UserBubbleBinder<M extends Message> extends MessageBinder<UserBubbleBinder.BubbleHolder, M> {

    UserBubbleBinder(Context context) {
        super(context);
    }

    @Override
    public BubbleHolder createViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.END);
        int padding = (int) ViewUtils.dpToPx(context, 8);
        // With 8dp as the unit, the row gets 16dp on the sides and 4dp above and below, so
        // consecutive bubbles sit close. Halving uses integer division, so 21px becomes 10px.
        row.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView bubble = new TextView(context);
        bubble.setPadding(padding * 2, padding, padding * 2, padding);
        TextView status = new TextView(context);
        // 12 is in sp, the default unit of setTextSize.
        status.setTextSize(12);
        row.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This must run after addView, because the margin is set on the LinearLayout params that
        // addView gave the bubble.
        setUserBubbleMargin(bubble.getLayoutParams());
        return new BubbleHolder(row, bubble, status);
    }

    static final class BubbleHolder extends RecyclerView.ViewHolder {
        final TextView bubble;
        final TextView status;

        BubbleHolder(LinearLayout row, TextView bubble, TextView status) {
            super(row);
            this.bubble = bubble;
            this.status = status;
        }
    }
}
