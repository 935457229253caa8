/*
 * Binds the review request row: a fixed prompt string, an optional review button, an admin-style
 * bubble, a date, an accessibility label and the avatar. Tapping the button forwards the message
 * to the listener's onReviewRequest, but only when the message was clickable at bind time.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.views.CircleImageView;

import app.core.AttrIds;
import app.core.DrawableIds;
import app.core.LayoutIds;
import app.core.StringIds;
import de.mimelix.yubee.ViewIds;
import app.core.chat.conversation.message.AuthorInfo;
import app.core.chat.conversation.message.ReviewRequestMessage;

public class ReviewRequestBinder extends MessageBinder<ReviewRequestBinder.ReviewRequestViewHolder, ReviewRequestMessage> {
    public ReviewRequestBinder(Context context) {
        super(context);
    }

    @Override
    public ReviewRequestViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__msg_review_request, parent, false);
        return new ReviewRequestViewHolder(view);
    }

    @Override
    public void bindViewHolder(ReviewRequestViewHolder holder, final ReviewRequestMessage message) {
        // The prompt comes from a string resource; the message body is not shown, though
        // getSenderLabel still reads it for the content description.
        holder.messageText.setText(StringIds.hs__review_request_message);

        // Both branches set visibility because holders are recycled; setting only GONE would leave
        // the button hidden for a later message that should show it.
        if (message.buttonHidden) {
            holder.button.setVisibility(View.GONE);
        } else {
            holder.button.setVisibility(View.VISIBLE);
        }

        AuthorInfo authorInfo = message.getAuthorInfo();

        // Same drawable and colour choice as applyAdminBubble: rounded authors get the rounded
        // bubble.
        int resId = DrawableIds.hs__chat_bubble_admin;
        if (authorInfo.isRounded()) {
            resId = DrawableIds.hs__chat_bubble_rounded;
        }

        applyBubbleBackground(holder.messageContainer, resId, AttrIds.hs__chatBubbleAdminBackgroundColor);

        // Text is updated only when the date is shown, so a hidden date view may keep a previous
        // row's text.
        if (authorInfo.isVisible()) {
            holder.dateText.setText(message.getDateText());
        }

        setVisible(holder.dateText, authorInfo.isVisible());

        // Passing null for a non-clickable message clears any click listener left from an earlier
        // binding of this holder; the listener field is read at tap time, not bind time.
        holder.button.setOnClickListener(message.clickable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewRequest(message);
                }
            }
        } : null);

        holder.messageLayout.setContentDescription(getSenderLabel(message));

        bindAvatar(message, holder.avatarView);
    }

    /**
     * Looks up the row's views once, so binding needs no findViewById calls.
     */
    protected final class ReviewRequestViewHolder extends RecyclerView.ViewHolder {
        final View messageLayout;
        final TextView messageText;
        final Button button;
        final TextView dateText;
        final View messageContainer;
        final CircleImageView avatarView;

        ReviewRequestViewHolder(View itemView) {
            super(itemView);
            messageLayout = itemView.findViewById(ViewIds.admin_review_message_layout);
            messageText = itemView.findViewById(ViewIds.review_request_message);
            button = itemView.findViewById(ViewIds.review_request_button);
            dateText = itemView.findViewById(ViewIds.review_request_date);
            messageContainer = itemView.findViewById(ViewIds.review_request_message_container);
            avatarView = itemView.findViewById(ViewIds.avatar_image_view);
        }
    }
}
