/*
 * Loads author avatars into CircleImageViews for chat messages. It picks a placeholder drawable by
 * author role and an image-loader key by avatar download state. loadAvatar gets the key from
 * getAuthorInfo, which yields the agent or bot name when present and otherwise the sender id.
 * loadAvatarUrl loads a given URL with the support avatar as the fallback. Both use the avatar
 * size dimension as the width when the view has not been measured yet.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;

import com.helpshift.support.image.ImageLoader;
import com.helpshift.util.Pair;
import com.helpshift.views.CircleImageView;

import app.chat.message.Message2;
import app.chat.message.MessagePayload;
import app.core.DimenIds;
import app.core.DrawableIds;
import app.core.common.StringUtils;

public class AvatarUtils {

    /**
     * Returns (name, id). The name slot falls back to the sender id unless the role is AGENT with
     * an agent name or BOT with a bot name. For example, an AGENT message without a name gives
     * (senderId, senderId).
     */
    private static Pair<String, String> getAuthorInfo(Message2 message) {
        String authorId = message.getSenderId();
        String authorName;
        MessagePayload.AuthorRole role = message.payload.role;
        if ((role == MessagePayload.AuthorRole.AGENT && message.hasAgentName()) ||
            (role == MessagePayload.AuthorRole.BOT && message.hasBotName())) {
            authorName = message.payload.name;
        } else {
            // if message has name and role is other than Agent & Bot, then it's a system message, show default.
            // if message doesn't hasAgentName or hasBotName, then show default.
            authorName = authorId;
        }
        return new Pair<>(authorName, authorId);
    }

    /**
     * Maps a role to its placeholder drawable. Any role not listed returns the support avatar, the
     * same as SYSTEM. A null role throws NullPointerException at the switch.
     */
    private static int getDefaultAvatarRes(MessagePayload.AuthorRole authorRole) {
        switch (authorRole) {
            case SYSTEM:
                return DrawableIds.hs__default_support_avatar;
            case BOT:
                return DrawableIds.hs__default_bot_avatar;
            case AGENT:
                return DrawableIds.hs__default_agent_avatar;
        }
        return DrawableIds.hs__default_support_avatar;
    }

    static void loadAvatar(Context context, Message2 message, CircleImageView imageView) {
        Message2.AvatarDownloadState downloadState = message.getAvatarDownloadState();
        int defaultAvatarRes = getDefaultAvatarRes(message.payload.role);
        Pair<String, String> authorInfo = getAuthorInfo(message);
        String authorName = authorInfo.first;
        String authorId = authorInfo.second;
        // getWidth is 0 before the view is laid out, so the avatar size dimension in pixels stands
        // in as the requested width.
        int width = imageView.getWidth();
        if(width == 0) {
            width = context.getResources().getDimensionPixelSize(DimenIds.hs__author_avatar_size);
        }
        // While not downloaded, downloading or failed, the image is loaded by sender id with the
        // role placeholder, or the placeholder is set directly when the id is empty. Once
        // downloaded, the key is the author name, which equals the id when no name applies. Any
        // other state leaves the view untouched.
        switch (downloadState) {
            case AVATAR_IMAGE_DOWNLOAD_FAILED:
            case AVATAR_IMAGE_NOT_PRESENT:
            case AVATAR_IMAGE_DOWNLOADING:
                if (StringUtils.isNotEmpty(authorId)) {
                    ImageLoader.getInstance()
                           .loadImage(authorId, imageView, context.getResources().getDrawable(defaultAvatarRes), width);
                } else {
                    imageView.setImageResource(defaultAvatarRes);
                }
                break;
            case AVATAR_IMAGE_DOWNLOADED:
                ImageLoader.getInstance()
                       .loadImage(authorName, imageView, context.getResources().getDrawable(defaultAvatarRes), width);
                break;
        }
    }

    /**
     * An empty or null URL shows the support avatar directly. Otherwise the URL is loaded with
     * that avatar as the placeholder and the same width fallback as loadAvatar.
     */
    public static void loadAvatarUrl(Context context, CircleImageView bodyImageView, String imageUrl) {
        if (StringUtils.isNotEmpty(imageUrl)) {
            int width = (bodyImageView.getWidth() == 0) ? context.getResources().getDimensionPixelSize(DimenIds.hs__author_avatar_size) : bodyImageView.getWidth();
            ImageLoader.getInstance().loadImage(imageUrl, bodyImageView, context.getResources().getDrawable(DrawableIds.hs__default_support_avatar), width);
        } else {
            bodyImageView.setImageResource(DrawableIds.hs__default_support_avatar);
        }
    }
}
