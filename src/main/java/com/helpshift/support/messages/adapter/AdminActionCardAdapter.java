/*
 * Binds admin action-card messages into a recycler row. createViewHolder inflates the card layout
 * and caches its child views in ActionCardViewHolder, and bindViewHolder then maps the message's
 * image state, title and action onto those views. The image state drives the image container and
 * progress bar, and whether a title exists drives the title and separator. The action button hands
 * the message to the listener inherited from MessageBinder. Holders are reused, so every bind
 * rewrites visibility, text and the click handler from the current message.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DrawableIds;
import app.core.LayoutIds;
import de.mimelix.yubee.ViewIds;
import app.core.chat.conversation.message.ActionCardMessage;
import app.core.chat.conversation.message.AuthorInfo;
import com.helpshift.support.image.ImageLoader;

public class AdminActionCardAdapter extends MessageBinder<AdminActionCardAdapter.ActionCardViewHolder, ActionCardMessage> {
    public AdminActionCardAdapter(Context context) {
        super(context);
    }

    @Override
    public ActionCardViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.hs__msg_admin_action_card, parent, false);
        return new ActionCardViewHolder(view);
    }

    @Override
    public void bindViewHolder(ActionCardViewHolder holder, ActionCardMessage message) {
        boolean hasTitle = message.hasTitle();
        boolean showImageContainer = false;
        boolean showDownloadProgress = false;
        // The holder may still show another message's image, so it is reset to the placeholder
        // first; otherwise a stale picture could stay while a download is pending or when no image
        // applies.
        holder.actionImage.setImageResource(DrawableIds.hs__placeholder_image);

        // Only the three listed states show the image container. Any other state leaves both flags
        // false, which hides the container and the progress bar. IMAGE_DOWNLOADING shows the bar
        // over the placeholder set above.
        switch (message.imageState) {
            case IMAGE_DOWNLOADED:
                ImageLoader loader = ImageLoader.getInstance();
                Resources resources = context.getResources();
                Drawable placeholder = resources.getDrawable(DrawableIds.hs__placeholder_image);
                // The placeholder passed here stays visible until the loader fills in the image
                // stored at the card's path.
                loader.load(message.actionCard.imagePath, holder.actionImage, placeholder);
                // falls through: a downloaded image shows its container as well
            case DOWNLOAD_NOT_STARTED:
                showImageContainer = true;
                break;
            case IMAGE_DOWNLOADING:
                showImageContainer = true;
                showDownloadProgress = true;
        }

        setVisible(holder.actionImageContainer, showImageContainer);
        setVisible(holder.actionTitle, hasTitle);
        setVisible(holder.separator, hasTitle);
        setVisible(holder.downloadProgress, showDownloadProgress);
        // A new listener is attached on each bind so that a reused button always reports the
        // message bound now, not the one it first showed.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onActionCard(message);
            }
        });

        if (hasTitle) {
            holder.actionTitle.setText(message.actionCard.title);
            holder.actionTitle.setContentDescription(message.actionCard.title);
        }
        AuthorInfo author = message.getAuthorInfo();
        setTextAndVisibility(holder.dateText, author, message.getDateText());
        holder.actionButton.setText(message.actionCard.action.text);
        holder.actionButton.setContentDescription(message.actionCard.action.text);
        // The container reads out the sender for accessibility, while the button itself reads out
        // the action text.
        holder.actionContainer.setContentDescription(getSenderLabel(message));
        if (message.showsAvatar()) {
            setAvatarMargin(holder.actionCard.getLayoutParams());
        }
    }

    protected final class ActionCardViewHolder extends RecyclerView.ViewHolder {
        final TextView actionTitle;
        final TextView dateText;
        final TextView actionButton;
        final ProgressBar downloadProgress;
        final ImageView actionImage;
        final View actionImageContainer;
        final View separator;
        final View actionContainer;
        /**
         * When the message shows an avatar, this view's layout params receive the avatar margin.
         */
        final View actionCard;

        ActionCardViewHolder(View itemView) {
            super(itemView);
            actionTitle = itemView.findViewById(ViewIds.action_card_title);
            dateText = itemView.findViewById(ViewIds.admin_date_text);
            actionButton = itemView.findViewById(ViewIds.action_card_action);
            downloadProgress = itemView.findViewById(ViewIds.download_progressbar);
            actionImage = itemView.findViewById(ViewIds.action_card_imageview);
            actionImageContainer = itemView.findViewById(ViewIds.action_card_imageview_container);
            separator = itemView.findViewById(ViewIds.action_card_separator);
            actionContainer = itemView.findViewById(ViewIds.action_card_container);
            actionCard =  itemView.findViewById(ViewIds.action_card_cardview);
        }
    }
}
