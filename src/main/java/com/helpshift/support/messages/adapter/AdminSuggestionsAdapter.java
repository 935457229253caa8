/*
 * Renders an admin message that carries FAQ suggestions: an optional text bubble on top, then a
 * table of tappable FAQ titles separated by divider rows. bindViewHolder first fills the bubble
 * through bindMessageContent. It then rebuilds the whole table from message.faqs on every bind,
 * and finally sets the date line and the layout's content description. Tapping a suggestion
 * reports the message with that FAQ's publishId and sectionId to the listener. Link taps inside
 * the bubble are forwarded to the same listener, guarded by null checks.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.util.HSLinkify;
import com.helpshift.util.ViewUtils;
import com.helpshift.views.CircleImageView;

import app.chat.message.FaqListMessage;
import app.chat.message.Message2;
import app.core.chat.conversation.message.AuthorInfo;
import app.core.ColorIds;
import app.core.DrawableIds;
import app.core.LayoutIds;
import app.core.ResourceIds2;
import app.core.common.StringUtils;

public class AdminSuggestionsAdapter extends MessageBinder<AdminSuggestionsAdapter.SuggestionsViewHolder, FaqListMessage>{

    AdminSuggestionsAdapter(Context context) {
        super(context);
    }

    /**
     * An empty body hides only the bubble container, so the suggestions table and date line below
     * it still show.
     */
    private void bindMessageContent(SuggestionsViewHolder viewHolder, final Message2 message) {
        if (StringUtils.isEmpty(message.body)) {
            viewHolder.container.setVisibility(View.GONE);
        } else {
            viewHolder.container.setVisibility(View.VISIBLE);
            viewHolder.messageText.setText(formatHtml(message.body));

            AuthorInfo displayState = message.getAuthorInfo();
            // A rounded bubble is used when AuthorInfo asks for it; otherwise the standard admin
            // bubble is used. Both get the admin background colour.
            int bubbleDrawable = displayState.isRounded() ? DrawableIds.hs__chat_bubble_rounded : DrawableIds.hs__chat_bubble_admin;
            applyBubbleBackground(viewHolder.container, bubbleDrawable, ColorIds.hs__chatBubbleAdminBackgroundColor);

            viewHolder.container.setContentDescription(getSenderLabel(message));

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
    }

    @Override
    public void bindViewHolder(SuggestionsViewHolder viewHolder, final FaqListMessage message) {
        bindMessageContent(viewHolder, message);

        // Clearing first is needed because the holder is recycled. Without it, rows from the
        // previous message would stay and the new rows would be appended after them.
        viewHolder.suggestionsTable.removeAllViews();
        // Holds the most recently added divider row so the trailing one can be removed after the
        // loop. For three FAQs the table gets item, divider, item, divider, item, divider, and
        // dropping the last divider leaves five rows.
        TableRow lastSuggestion = null;
        for (final FaqListMessage.FaqItem faq : message.faqs) {
            // Inflated with a null parent, so the item layout's root layout attributes are not
            // applied. Each item view is wrapped in its own TableRow below.
            View suggestionView = LayoutInflater.from(context).inflate(LayoutIds.hs__msg_admin_suggesstion_item, null);
            TextView suggestionText = (TextView)suggestionView.findViewById(ResourceIds2.admin_suggestion_message);
            suggestionText.setText(faq.title);
            Drawable arrow;
            // From API 17 the relative drawables are read, so index 2 is the end-side arrow in
            // both left-to-right and right-to-left layouts. Older devices use index 2 of the
            // absolute array, the right-hand drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                arrow = suggestionText.getCompoundDrawablesRelative()[2];
            } else {
                arrow = suggestionText.getCompoundDrawables()[2];
            }
            ViewUtils.tintDrawable(context, arrow, ColorIds.hs__adminFaqSuggestionArrowColor);
            TableRow rowView = new TableRow(context);
            rowView.addView(suggestionView);

            // Each FAQ gets its own divider row, coloured with the theme's content separator
            // colour at bind time.
            View dividerView = LayoutInflater.from(context).inflate(LayoutIds.hs__section_divider, null);
            View lineView = dividerView.findViewById(ResourceIds2.divider);
            lineView.setBackgroundColor(ViewUtils.getThemeColor(context, ColorIds.hs__contentSeparatorColor));
            lastSuggestion = new TableRow(context);
            lastSuggestion.addView(dividerView);

            // add items row
            viewHolder.suggestionsTable.addView(rowView);
            // add divider row
            viewHolder.suggestionsTable.addView(lastSuggestion);

            // The click listener is set on the inflated item view. It captures faq and message, so
            // each row reports its own FAQ ids.
            suggestionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This listener is guarded with a null check, like the link callbacks.
                    if (listener != null) {
                        listener.onSuggestionSelected(message, faq.publishId, faq.sectionId);
                    }
                }
            });
        }
        // remove the last divider
        viewHolder.suggestionsTable.removeView(lastSuggestion);
        // Date visibility is set first, and the text is filled only when visible. A hidden date
        // keeps whatever text an earlier bind left in it.
        AuthorInfo displayState = message.getAuthorInfo();
        setVisible(viewHolder.dateText, displayState.isVisible());
        if (displayState.isVisible()) {
            String date = message.getDateText();
            viewHolder.dateText.setText(date);
        }
        // The content description goes on the outer layout here, while bindMessageContent sets its
        // own on the bubble container.
        viewHolder.layout.setContentDescription(getSenderLabel(message));
    }

    @Override
    public SuggestionsViewHolder createViewHolder(ViewGroup parent) {
        // Inflation uses the adapter's context rather than the parent's, with attachToRoot false.
        final View itemView = LayoutInflater.from(context).inflate(LayoutIds.hs__msg_admin_suggesstions_container, parent, false);
        return new SuggestionsViewHolder(itemView);
    }

    /**
     * Caches the outer layout, the suggestions table, the bubble and its text, the date line and
     * the avatar view once per inflated row.
     */
    protected final class SuggestionsViewHolder extends RecyclerView.ViewHolder {
        final View layout;
        final TableLayout suggestionsTable;
        final TextView messageText;
        final View container;
        final TextView dateText;
        final CircleImageView avatarView;

        SuggestionsViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(ResourceIds2.admin_suggestion_message_layout);
            suggestionsTable = (TableLayout)itemView.findViewById(ResourceIds2.suggestionsListStub);
            messageText = (TextView) itemView.findViewById(ResourceIds2.admin_message_text);
            container = itemView.findViewById(ResourceIds2.admin_message_container);
            dateText = (TextView) itemView.findViewById(ResourceIds2.admin_date_text);
            avatarView = (CircleImageView) itemView.findViewById(ResourceIds2.avatar_image_view);
        }
    }
}
