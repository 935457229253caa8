/*
 * Binds the row in which an agent asks for a screenshot. The body is converted from HTML to plain
 * text, links are detected in it, and an attach button is shown when the message allows
 * screenshots. The button forwards to the listener's onRequestAttachment, a tapped link goes to
 * onCopy with the URL, and a linkify failure calls onReload.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.util.ResourceUtils;
import com.helpshift.util.HSLinkify;
import com.helpshift.views.CircleImageView;

import app.core.AttrIds;
import app.core.DrawableIds;
import app.core.LayoutIds;
import de.mimelix.yubee.ViewIds;
import app.core.chat.conversation.message.AuthorInfo;
import app.chat.message.ScreenshotMessage;

public class ScreenshotRequestBinder extends MessageBinder<ScreenshotRequestBinder.ScreenshotRequestViewHolder, ScreenshotMessage> {

    public ScreenshotRequestBinder(Context context) {
        super(context);
    }

    @Override
    public ScreenshotRequestViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__msg_request_screenshot, parent, false);
        return new ScreenshotRequestViewHolder(view);
    }

    @Override
    public void bindViewHolder(ScreenshotRequestViewHolder holder, final ScreenshotMessage message) {
        // formatHtml returns plain text, so any HTML styling is gone before linkifyText runs on
        // it.
        String html = formatHtml(message.body);
        holder.requestText.setText(html);

        // Visibility uses isScreenshotAllowed at bind time, while the click checks
        // isScreenshotEnabled at tap time; a visible button whose message is not enabled does
        // nothing when tapped.
        boolean allowed = message.isScreenshotAllowed();
        setVisible(holder.attachButton, allowed);

        AuthorInfo authorInfo = message.getAuthorInfo();

        int resId = DrawableIds.hs__chat_bubble_admin;
        if (authorInfo.isRounded()) {
            resId = DrawableIds.hs__chat_bubble_rounded;
        }

        applyBubbleBackground(holder.messageContainer, resId, AttrIds.hs__chatBubbleAdminBackgroundColor);

        // Date text is set only when the author info is visible, so a hidden date view may keep
        // old text from a recycled row.
        if (authorInfo.isVisible()) {
            holder.dateText.setText(message.getDateText());
        }

        setVisible(holder.dateText, authorInfo.isVisible());

        // A new click listener is set on every bind so it captures this row's message rather than
        // one from an earlier binding of the holder.
        holder.attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean enabled = message.isScreenshotEnabled();
                if (enabled) {
                    if (listener != null) {
                        listener.onRequestAttachment(message);
                    }
                }
            }
        });

        holder.messageLayout.setContentDescription(getSenderLabel(message));

        // Runs after setText so it works on this message's text.
        linkifyText(holder.requestText, new HSLinkify.LinkListener() {
            @Override
            public void onUrlClicked(String link) {
                if (listener != null) {
                    listener.onCopy(link, message);
                }
            }

            @Override
            public void onLinkifyFailed() {
                if (listener != null) {
                    listener.onReload();
                }
            }
        });

        bindAvatar(message, holder.avatarView);
    }

    /**
     * An inner class, so its constructor can use the binder's context.
     */
    protected final class ScreenshotRequestViewHolder extends RecyclerView.ViewHolder {
        final View messageLayout;
        final TextView requestText;
        final CircleImageView avatarView;
        final Button attachButton;
        final TextView dateText;
        private final LinearLayout messageContainer;

        ScreenshotRequestViewHolder(View itemView) {
            super(itemView);
            messageLayout = itemView.findViewById(ViewIds.agent_screenshot_request_message_layout);
            requestText = itemView.findViewById(ViewIds.admin_attachment_request_text);
            attachButton = itemView.findViewById(ViewIds.admin_attach_screenshot_button);
            messageContainer = itemView.findViewById(ViewIds.admin_message);
            dateText = itemView.findViewById(ViewIds.admin_date_text);
            avatarView = itemView.findViewById(ViewIds.avatar_image_view);

            // Runs once when the holder is created, not on each bind, on the container's
            // background drawable as inflated; bindViewHolder later sets the bubble background
            // through applyBubbleBackground.
            ResourceUtils.tintDrawable(context, messageContainer.getBackground());
        }
    }
}
