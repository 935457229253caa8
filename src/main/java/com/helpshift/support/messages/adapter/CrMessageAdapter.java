/*
 * Shows a fixed confirmation-rejected notice in an admin bubble, with the author name and date on
 * the date line and the author's avatar. It reuses the admin text layout but ignores the message
 * body, taking the text from a string resource. It registers no context menu and no links, and
 * never calls the listener.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.views.CircleImageView;

import app.chat.message.ConfirmationRejectedMessage;
import app.core.chat.conversation.message.AuthorInfo;
import app.core.ColorIds;
import app.core.DrawableIds;
import app.core.KeyValueStore;
import app.core.LayoutIds;
import app.core.ResourceIds2;

class CrMessageAdapter extends MessageBinder<CrMessageAdapter.CrMessageViewHolder, ConfirmationRejectedMessage> {

    CrMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(CrMessageViewHolder viewHolder, ConfirmationRejectedMessage message) {
        // The text always comes from the string resource, whatever the message contains.
        viewHolder.messageText.setText(KeyValueStore.hs__cr_msg);

        AuthorInfo displayState = message.getAuthorInfo();
        // A rounded bubble is used when AuthorInfo asks for it, otherwise the admin bubble, both
        // with the admin background colour.
        int bubbleDrawable = displayState.isRounded() ? DrawableIds.hs__chat_bubble_rounded : DrawableIds.hs__chat_bubble_admin;
        applyBubbleBackground(viewHolder.container, bubbleDrawable, ColorIds.hs__chatBubbleAdminBackgroundColor);

        // The date line reads name, comma, date; for an author name A and date text D it shows "A,
        // D". The text is only written when visible, and visibility itself is applied further
        // down.
        if (displayState.isVisible()) {
            String dateText = message.getAuthorName() + ", " + message.getDateText();
            viewHolder.dateText.setText(dateText);
        }

        viewHolder.layout.setContentDescription(getSenderLabel(message));

        // Visibility is applied on every bind, so a recycled holder hides a date line left over
        // from an earlier visible bind.
        setVisible(viewHolder.dateText, displayState.isVisible());

        bindAvatar(message, viewHolder.avatarView);
    }

    @Override
    public CrMessageViewHolder createViewHolder(ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__msg_txt_admin, parent, false);
        return new CrMessageViewHolder(itemView);
    }

    /**
     * Looks up the row's subviews from the admin text layout once per inflated row.
     */
    protected final class CrMessageViewHolder extends RecyclerView.ViewHolder {
        final View layout;
        final TextView messageText;
        final TextView dateText;
        final View container;
        final CircleImageView avatarView;

        CrMessageViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(ResourceIds2.admin_text_message_layout);
            messageText = (TextView) itemView.findViewById(ResourceIds2.admin_message_text);
            dateText = (TextView) itemView.findViewById(ResourceIds2.admin_date_text);
            container = itemView.findViewById(ResourceIds2.admin_message_container);
            avatarView = (CircleImageView) itemView.findViewById(ResourceIds2.avatar_image_view);
        }
    }
}
