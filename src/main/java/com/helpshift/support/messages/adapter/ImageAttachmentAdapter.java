/*
 * Binds admin image-attachment messages into a recycler row. bindViewHolder turns the image state
 * into a set of flags (download button, progress container, spinner, dimming, whether the image is
 * tappable) plus an image path, a caption and spoken text. It then applies all of them in one pass
 * and has ImageLoader draw the path with the placeholder drawable. One click handler opens the
 * image through the listener. It is attached to the download button and to the image only when
 * their flags allow it, and cleared otherwise, so reused rows do not keep old handlers.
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

import app.core.ColorIds;
import app.core.DrawableIds;
import app.core.LayoutIds;
import app.core.StringIds;
import de.mimelix.yubee.ViewIds;
import app.core.chat.conversation.message.AdminImageAttachmentMessage;
import com.helpshift.support.image.ImageLoader;
import com.helpshift.support.util.ResourceUtils;
import com.helpshift.support.views.HSRoundedImageView;
import com.helpshift.util.ViewUtils;

class ImageAttachmentAdapter extends MessageBinder<ImageAttachmentAdapter.ImageAttachmentViewHolder, AdminImageAttachmentMessage> {
    ImageAttachmentAdapter(Context context) {
        super(context);
    }

    @Override
    public ImageAttachmentViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.hs__msg_attachment_image, parent, false);
        return new ImageAttachmentViewHolder(view);
    }

    @Override
    public void bindViewHolder(ImageAttachmentViewHolder holder, AdminImageAttachmentMessage message) {
        boolean hasImage = false;
        String imagePath = null;
        String voiceOverText = "";
        boolean showDownloadButton = false;
        boolean showDownloadProgress = false;
        boolean showProgressBar = false;
        boolean dimImage = false;
        // The caption defaults to the file size; only IMAGE_DOWNLOADING replaces it with progress
        // text.
        String downloadText = message.getFileSize();
        switch (message.imageState) {
            case DOWNLOAD_NOT_STARTED:
                voiceOverText = context.getString(StringIds.hs__image_not_downloaded_voice_over, message.getFileSize());
                hasImage = false;
            // No image path is set for this state, so the loader below receives null, dimmed at
            // 0.25, with the download button and progress container shown.
            case THUMBNAIL_DOWNLOADING:
                voiceOverText = context.getString(StringIds.hs__image_not_downloaded_voice_over, message.getFileSize());
                showDownloadButton = true;
                showDownloadProgress = true;
                dimImage = true;
                hasImage = true;
                break;
            // The thumbnail is shown dimmed under the download button until the full image is
            // fetched.
            case THUMBNAIL_DOWNLOADED:
                imagePath = message.getThumbnailPath();
                voiceOverText = context.getString(StringIds.hs__image_not_downloaded_voice_over, message.getFileSize());
                showDownloadButton = true;
                showDownloadProgress = true;
                dimImage = true;
                hasImage = true;
                break;
            // hasImage stays false here, so the image loses its click handler while the full
            // download runs. The thumbnail stays visible, dimmed, under the spinner, and the
            // caption switches to progress text.
            case IMAGE_DOWNLOADING:
                imagePath = message.getThumbnailPath();
                showProgressBar = true;
                showDownloadProgress = true;
                dimImage = true;
                downloadText = message.getProgressText();
                voiceOverText = context.getString(StringIds.hs__image_downloading_voice_over, message.getFileName(), message.getFileSize());
                break;
            // Only this state shows the image undimmed with no overlay; tapping it opens the
            // image.
            case IMAGE_DOWNLOADED:
                hasImage = true;
                imagePath = message.getImagePath();
                voiceOverText = context.getString(StringIds.hs__image_downloaded_voice_over);
                break;
            // Any other state shows the spinner over a dimmed view with no image path, yet the
            // image remains tappable.
            default:
                showDownloadProgress = true;
                showProgressBar = true;
                dimImage = true;
                hasImage = true;
        }

        setVisible(holder.downloadProgressContainer, showDownloadProgress);
        setVisible(holder.progressBar, showProgressBar);
        setVisible(holder.downloadButton, showDownloadButton);
        // The alpha is written on every bind because a reused holder may still carry 0.25 from an
        // earlier message; here 1.0 applies only to IMAGE_DOWNLOADED.
        holder.imageView.setAlpha(dimImage ? 0.25F : 1.0F);
        setVisible(holder.fileSizeText, true);
        ImageLoader loader = ImageLoader.getInstance();
        Resources resources = context.getResources();
        // imagePath is still null for states that did not set one.
        loader.load(imagePath, holder.imageView, resources.getDrawable(DrawableIds.hs__placeholder_image));
        holder.fileSizeText.setText(downloadText);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageOpen(message);
                }
            }
        };

        // Example: THUMBNAIL_DOWNLOADED sets both flags, so both the button and the image open the
        // image. IMAGE_DOWNLOADING sets neither, so both handlers are cleared.
        if (showDownloadButton) {
            holder.downloadButton.setOnClickListener(clickListener);
        } else {
            holder.downloadButton.setOnClickListener(null);
        }

        if (hasImage) {
            holder.imageView.setOnClickListener(clickListener);
        } else {
            holder.imageView.setOnClickListener(null);
        }
        holder.imageView.setContentDescription(voiceOverText);
        holder.messageLayout.setContentDescription(getSenderLabel(message));
        if (message.showsAvatar()) {
            setAvatarMargin(holder.messageContainer.getLayoutParams());
        }
    }

    protected final class ImageAttachmentViewHolder extends RecyclerView.ViewHolder {
        final View messageLayout;
        final HSRoundedImageView imageView;
        final View downloadButton;
        final View downloadProgressContainer;
        final ProgressBar progressBar;
        final TextView fileSizeText;
        final View messageContainer;

        ImageAttachmentViewHolder(View itemView) {
            super(itemView);
            messageLayout = itemView.findViewById(ViewIds.admin_image_message_layout);
            imageView = itemView.findViewById(ViewIds.admin_attachment_imageview);
            downloadButton = itemView.findViewById(ViewIds.download_button);
            downloadProgressContainer = itemView.findViewById(ViewIds.download_progressbar_container);
            progressBar = itemView.findViewById(ViewIds.download_attachment_progressbar);
            fileSizeText = itemView.findViewById(ViewIds.attachment_file_size);
            messageContainer = itemView.findViewById(ViewIds.admin_image_attachment_message_container);

            // Tinting runs once per holder, using the adapter's context that this inner class can
            // reach.
            ImageView foregroundImage = itemView.findViewById(ViewIds.hs_download_foreground_view);
            Drawable foreDrawable = foregroundImage.getDrawable();
            ViewUtils.tintDrawable(context, foreDrawable, ColorIds.hs__chatBubbleMediaBackgroundColor);
            ResourceUtils.tintDrawable(context, progressBar.getIndeterminateDrawable());
        }
    }
}
