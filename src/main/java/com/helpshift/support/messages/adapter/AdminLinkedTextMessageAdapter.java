/*
 * Binds an admin-authored text message into a chat list row. The body is HTML-formatted, given a
 * trailing non-breaking space and a faded style, and its links are made clickable.
 * createViewHolder inflates the admin text layout and registers the long-press context menu on the
 * message text once per holder. bindViewHolder then refills the row for each message, hiding the
 * whole layout when the body is empty. Link clicks, linkify failures and context-menu creation are
 * forwarded to the listener inherited from MessageBinder, but only while that listener is set.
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

public class AdminLinkedTextMessageAdapter extends MessageBinder<AdminLinkedTextMessageAdapter.AdminLinkedTextViewHolder, Message2> {

    public AdminLinkedTextMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(final AdminLinkedTextViewHolder viewHolder, final Message2 message) {
        // An empty body hides the row and returns early. The recycled holder keeps its old text
        // but stays invisible until a later bind with a non-empty body.
        if (StringUtils.isEmpty(message.body)) {
            viewHolder.layout.setVisibility(View.GONE);
            return;
        }

        // Visibility is reset on every bind because holders are recycled and may have been hidden
        // by an earlier empty-body bind.
        viewHolder.layout.setVisibility(View.VISIBLE);
        // The formatted body goes through appendNonBreakingSpace before being set. The plain admin
        // text adapter does not do this.
        CharSequence formattedText = appendNonBreakingSpace(formatHtml(message.body));
        viewHolder.messageText.setText(formattedText);
        applyFadedStyle(viewHolder.messageText);

        // AuthorInfo decides both the bubble shape and whether the date line is shown.
        AuthorInfo displayState = message.getAuthorInfo();
        applyAdminBubble(viewHolder.messageContainer, displayState);
        setTextAndVisibility(viewHolder.dateText, displayState, message.getDateText());

        viewHolder.layout.setContentDescription(getSenderLabel(message));

        // Linkify runs after setText, so it works on this message's text. The anonymous listener
        // captures the message, so a clicked URL is reported together with the message it came
        // from.
        linkifyText(viewHolder.messageText, new HSLinkify.LinkListener() {
            @Override
            public void onUrlClicked(String url) {
                // The listener may be unset, so each callback checks for null before forwarding.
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
    public AdminLinkedTextViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__msg_txt_admin, parent, false);
        AdminLinkedTextViewHolder adminLinkedTextViewHolder = new AdminLinkedTextViewHolder(itemView);
        // The context menu is registered once when the holder is created, not on each bind.
        adminLinkedTextViewHolder.registerContextMenu();
        return adminLinkedTextViewHolder;
    }

    /**
     * Caches the row's subviews once and also acts as the long-press context-menu listener for the
     * message text.
     */
    protected final class AdminLinkedTextViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        final View layout;
        final TextView messageText;
        final TextView dateText;
        final View messageContainer;
        final CircleImageView avatarView;

        AdminLinkedTextViewHolder(View itemView) {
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
                // v is the messageText view this holder registered on, so the cast holds. The menu
                // receives the text the view currently shows.
                String messageText = ((TextView) v).getText().toString();
                listener.onCreateContextMenu(menu, messageText);
            }
        }
    }
}
