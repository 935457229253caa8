/*
 * Binds generic (non-image) admin attachment messages into a recycler row. The holder looks up the
 * row's views once and tints the bubble, the download overlay, the progress spinner and the
 * attachment icon. bindViewHolder then uses the download state to choose which of the download
 * button, spinner or icon is visible, what the size line says, the file name colour and the spoken
 * description. Tapping the bubble passes the message to the listener from MessageBinder when one
 * is set.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ColorIds;
import app.core.LayoutIds;
import app.core.StringIds;
import de.mimelix.yubee.ViewIds;
import app.chat.message.AdminAttachmentMessage;
import com.helpshift.support.util.ResourceUtils;
import com.helpshift.util.ViewUtils;

class AttachmentAdapter extends MessageBinder<AttachmentAdapter.AttachmentViewHolder, AdminAttachmentMessage> {
    AttachmentAdapter(Context context) {
        super(context);
    }

    @Override
    public AttachmentViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.hs__msg_attachment_generic, parent, false);
        return new AttachmentViewHolder(view);
    }

    @Override
    public void bindViewHolder(AttachmentViewHolder holder, AdminAttachmentMessage message) {
        // These defaults apply to any state not matched below: no indicator is shown, the size
        // line shows the file size, the name uses the primary text colour and the spoken text is
        // empty.
        boolean showDownloadButton = false;
        boolean showAttachmentIcon = false;
        boolean showProgressBar = false;
        String voiceOverText = "";
        String fileSize = message.getFileSize();
        int textColor = ViewUtils.getThemeColor(context, android.R.attr.textColorPrimary);
        switch (message.downloadState) {
            case DOWNLOAD_NOT_STARTED:
                voiceOverText = context.getString(StringIds.hs__attachment_not_downloaded_voice_over, message.fileName, message.getFileSize());
                showDownloadButton = true;
                break;
            case DOWNLOADING:
                voiceOverText = context.getString(StringIds.hs__attachment_downloading_voice_over, message.fileName, message.getProgressText(), message.getFileSize());
                showProgressBar = true;
                // While downloading, the size line shows the message's status text instead of the
                // plain file size, while the spoken text still includes both progress and size.
                fileSize = message.getStatusText();
                break;
            case DOWNLOADED:
                // A downloaded file is marked by the accent colour on its name and by the
                // attachment icon in place of the download button.
                textColor = ViewUtils.getThemeColor(context, ColorIds.colorAccent);
                voiceOverText = context.getString(StringIds.hs__attachment_downloaded__voice_over, message.fileName);
                showAttachmentIcon = true;
        }

        setVisible(holder.downloadButton, showDownloadButton);
        setVisible(holder.attachmentIcon, showAttachmentIcon);
        setVisible(holder.progressBar, showProgressBar);
        holder.fileNameText.setText(message.fileName);
        holder.fileSizeText.setText(fileSize);
        holder.fileNameText.setTextColor(textColor);
        holder.messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be unset, so taps are ignored rather than dispatched.
                if (listener != null) {
                    listener.onAttachmentOpen(message);
                }
            }
        });
        holder.messageView.setContentDescription(voiceOverText);
        holder.messageLayout.setContentDescription(getSenderLabel(message));
        if (message.showsAvatar()) {
            setAvatarMargin(holder.messageView.getLayoutParams());
        }
    }

    /**
     * This is an inner (non-static) class so that the constructor can reach the adapter's context
     * for tinting.
     */
    protected final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        final View messageLayout;
        final TextView fileNameText;
        final TextView fileSizeText;
        final View messageView;
        final View downloadButton;
        final ProgressBar progressBar;
        final ImageView attachmentIcon;

        AttachmentViewHolder(View itemView) {
            super(itemView);
            messageLayout = itemView.findViewById(ViewIds.admin_attachment_message_layout);
            fileNameText = itemView.findViewById(ViewIds.attachment_file_name);
            fileSizeText = itemView.findViewById(ViewIds.attachment_file_size);
            messageView = itemView.findViewById(ViewIds.admin_message);
            downloadButton = itemView.findViewById(ViewIds.download_button);
            progressBar = itemView.findViewById(ViewIds.progress);
            attachmentIcon = itemView.findViewById(ViewIds.attachment_icon);

           // These tints run once per holder at creation, not on every bind, because they depend
           // only on theme colours and not on the message.
           ImageView foregroundImage = itemView.findViewById(ViewIds.hs_download_foreground_view);
            Drawable foreDrawable = foregroundImage.getDrawable();
            ViewUtils.tintDrawable(context, foreDrawable, ColorIds.hs__chatBubbleMediaBackgroundColor);

            ViewUtils.tintDrawable(context, messageView.getBackground(), ColorIds.hs__chatBubbleMediaBackgroundColor);
            ResourceUtils.tintDrawable(context, progressBar.getIndeterminateDrawable());
            ResourceUtils.tintDrawable(context, attachmentIcon.getDrawable());
        }
    }
}
