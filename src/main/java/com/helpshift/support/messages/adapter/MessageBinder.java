/*
 * Base for the binders that turn one conversation message type into a RecyclerView row. Each
 * subclass inflates its holder in createViewHolder and fills it in bindViewHolder. The shared
 * helpers here cover bubble backgrounds, author-dependent visibility, avatar loading,
 * accessibility labels, HTML-to-text conversion and link detection. User actions leave through the
 * single Listener set with setListener; it may be null, and the call site here checks for that
 * before using it.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.util.HSLinkify;
import com.helpshift.util.LinkPatterns;
import com.helpshift.util.ViewUtils;
import com.helpshift.views.CircleImageView;

import app.core.AttrIds;
import app.core.DimenIds;
import app.core.DrawableIds;
import app.core.StringIds;
import app.core.common.StringUtils;
import app.core.chat.conversation.message.ActionCardMessage;
import app.chat.message.AdminAttachmentMessage;
import app.chat.message.Message2;
import app.core.chat.conversation.message.AdminImageAttachmentMessage;
import app.core.chat.conversation.message.AttachmentMessage;
import app.core.chat.conversation.message.AuthorInfo;
import app.chat.message.FaqListMessage;
import app.core.chat.conversation.message.Message;
import app.core.chat.conversation.message.ReviewRequestMessage;
import app.core.chat.conversation.message.ScreenshotAttachmentMessage;
import app.chat.message.ScreenshotMessage;
import app.core.chat.conversation.message.SelectableOptionMessage;
import app.chat.message.input.OptionInput;

public abstract class MessageBinder<VH extends RecyclerView.ViewHolder, M extends Message> {

    /**
     * Used for string, dimension and display lookups; holders are inflated from the parent view's
     * context instead.
     */
    protected Context context;
    /**
     * Null until setListener is called, and read at bind or tap time, so replacing it affects
     * later events on rows that are already bound.
     */
    protected Listener listener;

    public MessageBinder(Context context) {
        this.context = context;
    }

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(VH viewHolder, M message);

    /**
     * Visibility follows the author info, not the text: an empty string still leaves the view
     * visible when isVisible is true.
     */
    protected void setTextAndVisibility(TextView textView, AuthorInfo authorInfo, String text) {
        textView.setText(text);
        setVisible(textView, authorInfo.isVisible());
    }

    protected void setVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the accessibility text: with no author name, hs__agent_message_voice_over formats
     * only the body; otherwise the name and body both go into
     * hs__agent_message_with_name_voice_over.
     */
    protected String getSenderLabel(Message message) {
        String senderName = message.getAuthorName();
        String body = message.getBody();

        if (StringUtils.isEmpty(senderName)) {
            return context.getString(StringIds.hs__agent_message_voice_over, body);
        }

        return context.getString(StringIds.hs__agent_message_with_name_voice_over, senderName, body);
    }

    String formatHtml(String body) {
        // Html.fromHtml treats a raw newline as plain whitespace, so each one becomes a break tag
        // first; toString then drops any styling, e.g. "a\nb" comes back as "a" and "b" on
        // separate lines.
        body = body.replace("\n", "<br/>");

        return Html.fromHtml(body).toString();
    }

    String appendNonBreakingSpace(String text) {
        return text + "\u00A0";
    }

    void applyFadedStyle(TextView dateTextView) {
        // Keeps the current typeface and only adds italics; alpha 0.55 dims the whole view.
        dateTextView.setTypeface(dateTextView.getTypeface(), Typeface.ITALIC);
        dateTextView.setAlpha(0.55f);
    }

    protected void setUserBubbleMargin(ViewGroup.LayoutParams layoutParams) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Left margin = ratio resource × screen width × 0.20, e.g. a 1080 px wide screen with a
        // ratio of 0.9 gives 0.9 × 1080 × 0.2 = 194.4, truncated to 194 px; the other three
        // margins are kept, and the cast needs MarginLayoutParams.
        int dim = context.getResources().getDisplayMetrics().widthPixels;

        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(DimenIds.hs__screen_to_conversation_view_ratio, typedValue, true);
        marginParams.setMargins((int) ((typedValue.getFloat() * dim) * 0.20f), marginParams.topMargin,
                marginParams.rightMargin, marginParams.bottomMargin);
    }

    protected void setAvatarMargin(ViewGroup.LayoutParams layoutParams) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Sets the left margin to the avatar size dimension, truncating getDimension's float to
        // whole pixels, and keeps the other margins.
        marginParams.setMargins((int) context.getResources().getDimension(DimenIds.hs__author_avatar_size), marginParams.topMargin,
                marginParams.rightMargin, marginParams.bottomMargin);
    }

    /**
     * Three outcomes: a message that does not show an avatar hides the view with GONE; a visible,
     * non-rounded author gets the avatar loaded and the listener notified; otherwise INVISIBLE
     * hides the image but keeps its space. The load casts to Message2, so the message must be one.
     */
    public void bindAvatar(final Message message, CircleImageView avatarImageView) {
        AuthorInfo authorInfo = message.getAuthorInfo();

        if (message.showsAvatar()) {
            if (authorInfo.isVisible() && !authorInfo.isRounded()) {
                setVisible(avatarImageView, true);

                AvatarUtils.loadAvatar(context, (Message2) message, avatarImageView);

                if (listener != null) {
                    listener.onMessageSelected(message);
                }
            } else {
                avatarImageView.setVisibility(View.INVISIBLE);
            }
        } else {
            setVisible(avatarImageView, false);
        }
    }

    protected void applyUserBubble(View messageContainer, AuthorInfo authorInfo) {
        int resId = DrawableIds.hs__chat_bubble_user;
        // A rounded author swaps only the drawable; the colour attribute stays the user bubble
        // one.
        if (authorInfo.isRounded()) {
            resId = DrawableIds.hs__chat_bubble_rounded;
        }

        applyBubbleBackground(messageContainer, resId, AttrIds.hs__chatBubbleUserBackgroundColor);
    }

    protected void applyAdminBubble(View messageContainer, AuthorInfo authorInfo) {
        int resId = DrawableIds.hs__chat_bubble_admin;
        if (authorInfo.isRounded()) {
            resId = DrawableIds.hs__chat_bubble_rounded;
        }

        applyBubbleBackground(messageContainer, resId, AttrIds.hs__chatBubbleAdminBackgroundColor);
    }

    protected void applyBubbleBackground(View v, @DrawableRes int resId, int attr) {
        ViewUtils.applyBackground(context, v, resId, attr);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected void linkifyText(TextView textView, HSLinkify.LinkListener linkClickListener) {
        // Web URLs are matched separately through the pattern below
        HSLinkify.addLinks(textView, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES,
                linkClickListener);
        HSLinkify.addPatternLinks(textView, LinkPatterns.getWebUrlPattern(),
                null, null, null, linkClickListener);
    }

    protected void setOptionalText(final TextView textView, final AuthorInfo authorInfo, final String text) {
        textView.setText(text);
        setVisible(textView, authorInfo.isVisible());
    }

    /**
     * Callbacks the binders raise for user actions; beyond ConversationListener's set it adds link
     * clicks, link failures and retry by adapter position.
     */
    public interface Listener {
        void onReload();

        void onMessageSelected(Message message);

        void onAttachmentTap(AttachmentMessage message);

        void onAttachmentOpen(AdminAttachmentMessage message);

        void onImageOpen(AdminImageAttachmentMessage message);

        void onNotify(int code);

        void onScreenshotOpen(ScreenshotAttachmentMessage message);

        void onRequestAttachment(ScreenshotMessage message);

        void onCopy(String text, Message message);

        void onCreateContextMenu(ContextMenu menu, String message);

        void onOptionSelected(SelectableOptionMessage message, OptionInput.Option option, boolean isSelected);

        void onSuggestionSelected(FaqListMessage message, String id, String queryRequest);

        void onReviewRequest(ReviewRequestMessage message);

        void onActionCard(ActionCardMessage message);

        void onLinkClicked(String url, Message message);

        void onLinkFailed();

        void onRetryClicked(int position);
    }
}
