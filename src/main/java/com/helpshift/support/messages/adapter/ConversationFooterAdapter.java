/*
 * Drives the footer row at the end of a conversation. Depending on the SpecialMessageType it shows
 * an end or rejection message, a start-new-conversation button, a rating view and a reason line in
 * various combinations. bindFooter maps the type to a set of flags, then applies them all to the
 * holder in one pass, so each subview's visibility is set again on every visible bind. The holder
 * is itself the button and rating listener and forwards events to the FooterListener given to
 * setListener, dropping them while none is set.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.widget.CSATView;
import com.helpshift.util.ViewUtils;

import app.chat.message.SpecialMessageType;
import app.core.ColorIds;
import app.core.DrawableIds;
import app.core.KeyValueStore;
import app.core.LayoutIds;
import app.core.ResourceIds2;

public class ConversationFooterAdapter {

    private Context context;

    /**
     * Package-private so the inner holder can read it at event time; it stays null until
     * setListener is called.
     */
    FooterListener listener;

    public ConversationFooterAdapter(Context context) {
        this.context = context;
    }

    public void bindFooter(FooterViewHolder viewHolder, SpecialMessageType specialMessageType) {
        // All flags start false, so NONE leaves the footer hidden.
        boolean showFooter = false;
        boolean showFooterMessage = false;
        boolean showNewContinueBtn = false;
        boolean showCsatView = false;
        boolean showFooterReason = false;
        boolean shouldShowRejectedReason = false;
        // This text is used by types that show a message without choosing their own, such as
        // START_NEW_CONVERSATION and unlisted types that reach default.
        String rejectedMessageReason = context.getResources().getString(KeyValueStore.hs__conversation_end_msg);

        // Case order matters because of fall-through. CONVERSATION_ENDED_MESSAGE sets the
        // confirmation text and falls into default, giving a message with no button.
        // REJECTED_MESSAGE sets the rejected text and falls into START_NEW_CONVERSATION, giving a
        // message plus the button.
        switch (specialMessageType) {
            case NONE:
                break;
            case CONVERSATION_ENDED_MESSAGE:
                rejectedMessageReason = this.context.getResources().getString(KeyValueStore.hs__confirmation_footer_msg);
                // falls through
            default:
                showFooter = true;
                showFooterMessage = true;
                break;
            case REJECTED_MESSAGE:
                rejectedMessageReason = this.context.getResources().getString(KeyValueStore.hs__conversation_rejected_status);
                // falls through
            case START_NEW_CONVERSATION:
                showFooter = true;
                showFooterMessage = true;
                showNewContinueBtn = true;
                break;
            // CSAT_RATING is the only type that shows the rating view. It also shows the
            // confirmation text and the new-conversation button.
            case CSAT_RATING:
                showFooter = true;
                rejectedMessageReason = this.context.getResources().getString(KeyValueStore.hs__confirmation_footer_msg);
                showFooterMessage = true;
                showNewContinueBtn = true;
                showCsatView = true;
                break;
            // REDACTED_STATE, ARCHIVAL_MESSAGE and AUTHOR_MISMATCH show the button without a
            // message. Archival and author mismatch each add a different reason line.
            case REDACTED_STATE:
                showFooter = true;
                showNewContinueBtn = true;
                break;
            case ARCHIVAL_MESSAGE:
                showFooter = true;
                showNewContinueBtn = true;
                shouldShowRejectedReason = true;
                break;
            case AUTHOR_MISMATCH:
                showFooter = true;
                showNewContinueBtn = true;
                showFooterReason = true;
                break;
        }

        if (showFooter) {
            viewHolder.rootView.setVisibility(View.VISIBLE);

            if (showFooterMessage) {
                viewHolder.messageText.setText(rejectedMessageReason);
                viewHolder.messageText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.messageText.setVisibility(View.GONE);
            }

           LinearLayout newConversationLayout = viewHolder.newConversationLayout;
            if (showNewContinueBtn) {
                newConversationLayout.setVisibility(View.VISIBLE);
                // The holder handles the button tap and forwards it as onNewConversationClicked.
                viewHolder.newConversationButton.setOnClickListener(viewHolder);
            } else {
                newConversationLayout.setVisibility(View.GONE);
                viewHolder.newConversationLayout.setOnClickListener(null);
            }

            if (showCsatView) {
                viewHolder.csatView.setVisibility(View.VISIBLE);
                viewHolder.csatView.setCSATListener(viewHolder);
            } else {
                // Whenever the rating view is hidden it is reset and its listener detached, so a
                // recycled holder does not keep reporting rating events.
                viewHolder.csatView.reset();
                viewHolder.csatView.setVisibility(View.GONE);
                viewHolder.csatView.setCSATListener(null);
            }

            // The archival reason is checked first. No case sets both reason flags.
            if (shouldShowRejectedReason) {
                viewHolder.footerReasonText.setVisibility(View.VISIBLE);
                viewHolder.footerReasonText.setText(KeyValueStore.hs__issue_archival_message);
            } else if (showFooterReason) {
                viewHolder.footerReasonText.setVisibility(View.VISIBLE);
                viewHolder.footerReasonText.setText(KeyValueStore.hs__new_conversation_footer_generic_reason);
            } else {
                viewHolder.footerReasonText.setVisibility(View.GONE);
            }

        } else {
            // A hidden footer skips its children; they keep their previous state until the next
            // visible bind sets them all again.
            viewHolder.rootView.setVisibility(View.GONE);
        }
    }

    public FooterViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__messages_list_footer, parent, false);
        return new FooterViewHolder(itemView);
    }

    public void setListener(FooterListener listener) {
        this.listener = listener;
    }

    public interface FooterListener {
        void onNewConversationClicked();
        void onRatingSubmitted(int rating, String feedback);
        void onRatingCancelled();
        void onRatingShown();
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CSATView.CSATListener {
        final View rootView;
        final TextView messageText;
        final LinearLayout newConversationLayout;
        final Button newConversationButton;
        final CSATView csatView;
        final TextView footerReasonText;


        public FooterViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            messageText = (TextView) itemView.findViewById(ResourceIds2.footer_message);
            newConversationLayout = (LinearLayout) itemView.findViewById(ResourceIds2.hs__new_conversation);
            newConversationButton = (Button) itemView.findViewById(ResourceIds2.hs__new_conversation_btn);
            csatView = (CSATView) itemView.findViewById(ResourceIds2.csat_view_layout);
            footerReasonText = (TextView) itemView.findViewById(ResourceIds2.hs__new_conversation_footer_reason);
            setupNewConversationButton();
        }

        /**
         * The button background is a 1dp accent-coloured stroke on the footer prompt colour, inset
         * 4dp horizontally and 6dp vertically. The cast expects the drawable resource to be a
         * GradientDrawable. It runs once per holder, from the constructor.
         */
        private void setupNewConversationButton() {
            GradientDrawable buttonBackground = (GradientDrawable) ContextCompat.getDrawable(context, DrawableIds.hs__button_with_border);

            int width = (int)ViewUtils.dpToPx(context, 1);
            int color = ViewUtils.getThemeColor(context, ColorIds.colorAccent);
            buttonBackground.setStroke(width, color);
            buttonBackground.setColor(ViewUtils.getThemeColor(context, ColorIds.hs__footerPromptBackground));

            int left = (int) ViewUtils.dpToPx(context, 4);
            int top = (int) ViewUtils.dpToPx(context, 6);
            InsetDrawable insetDrawable = new InsetDrawable(buttonBackground, left, top, left, top);

            int currentApiVersion = Build.VERSION.SDK_INT;
            // setBackground exists from API 16; older devices use setBackgroundDrawable.
            if(currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN){
                newConversationButton.setBackground(insetDrawable);
            } else{
                newConversationButton.setBackgroundDrawable(insetDrawable);
            }
        }

        /**
         * Each rating event is passed straight through to the matching FooterListener method when
         * a listener is set.
         */
        @Override
        public void onCSATSubmitted(int rating, String feedback) {
            if (listener != null) {
                listener.onRatingSubmitted(rating, feedback);
            }
        }

        @Override
        public void onCSATCancelled() {
            if (listener != null) {
                listener.onRatingCancelled();
            }
        }

        @Override
        public void onCSATShown() {
            if (listener != null) {
                listener.onRatingShown();
            }
        }

        /**
         * Registered only on the new-conversation button, so any click here means a new
         * conversation was requested.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onNewConversationClicked();
            }
        }
    }
}
