/*
 * Binds a plain admin text message row: HTML-formatted body, admin bubble, optional date line,
 * avatar and clickable links. createViewHolder inflates the shared admin text layout and hooks the
 * long-press context menu to the message text once per holder. bindViewHolder refills the row for
 * each message using MessageBinder helpers. Link clicks, linkify failures and context-menu
 * requests go to the inherited listener, each behind a null check.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.util.HSLinkify;
import com.helpshift.views.CircleImageView;

import app.chat.message.Message2;
import app.core.chat.conversation.message.AuthorInfo;
import app.core.LayoutIds;
import app.core.ResourceIds2;
import app.core.common.StringUtils;

class AdminTextMessageAdapter extends MessageBinder<AdminTextMessageAdapter.AdminTextViewHolder, Message2> {

    AdminTextMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(AdminTextViewHolder viewHolder, Message2 message) {
        // An empty body hides the whole row and skips all other binding, so avatar and date are
        // left as the last bind set them.
        if (StringUtils.isEmpty(message.body)) {
            viewHolder.layout.setVisibility(View.GONE);
            return;
        }

        // Visibility is restored here because a recycled holder may have been hidden by an earlier
        // empty-body message.
        viewHolder.layout.setVisibility(View.VISIBLE);
        // Text is set before linkifyText so the link pass sees this message's body. No faded style
        // or trailing space is added, unlike the linked-text adapter.
        viewHolder.messageText.setText(formatHtml(message.body));

        // The same AuthorInfo drives the bubble choice and the date line's visibility and text.
        AuthorInfo displayState = message.getAuthorInfo();
        applyAdminBubble(viewHolder.messageContainer, displayState);
        setTextAndVisibility(viewHolder.dateText, displayState, message.getDateText());

        viewHolder.layout.setContentDescription(getSenderLabel(message));

        // The message is captured so a clicked URL is reported together with the message that
        // contained it.
        linkifyText(viewHolder.messageText, new HSLinkify.LinkListener() {
            @Override
            public void onUrlClicked(String url) {
                if (listener != null) {
                    listener.onLinkClicked(url, message);
                }
            }

            @Override
            public void onLinkifyFailed() {
                if (listener != null) {
                    listener.onLinkFailed();
                }
            }
        });

        bindAvatar(message, viewHolder.avatarView);
    }

    @Override
    public AdminTextViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the parent's context and attachToRoot false; RecyclerView adds the view
        // itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__msg_txt_admin, parent, false);
        AdminTextViewHolder adminTextViewHolder = new AdminTextViewHolder(itemView);
        adminTextViewHolder.registerContextMenu();
        return adminTextViewHolder;
    }

    /**
     * Looks up the row's subviews once. It also serves as the context-menu listener registered on
     * the message text.
     */
    protected final class AdminTextViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        final View layout;
        final TextView messageText;
        final TextView dateText;
        final View messageContainer;
        final CircleImageView avatarView;

        AdminTextViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(ResourceIds2.admin_text_message_layout);
            messageText = (TextView) itemView.findViewById(ResourceIds2.admin_message_text);
            dateText = (TextView) itemView.findViewById(ResourceIds2.admin_date_text);
            messageContainer = itemView.findViewById(ResourceIds2.admin_message_container);
            avatarView = (CircleImageView) itemView.findViewById(ResourceIds2.avatar_image_view);
        }

        void registerContextMenu() {
            messageText.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            if (listener != null) {
                // The cast holds because this listener is registered only on messageText. The menu
                // gets the view's current text as a String.
                String messageText = ((TextView) v).getText().toString();
                listener.onCreateContextMenu(menu, messageText);
            }
        }
    }
}
