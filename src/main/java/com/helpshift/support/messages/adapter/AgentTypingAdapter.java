/*
 * Creates the row that shows an agent-typing indicator and tints the indicator's background once,
 * at creation. It can also shift that row by an avatar's width. Unlike the message binders it
 * keeps only a Context and has no listener or bind step. Callers decide through applyAvatarMargin
 * whether the indent is needed.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.util.ResourceUtils;

import app.core.DimenIds;
import app.core.LayoutIds;
import app.core.ResourceIds2;

public class AgentTypingAdapter {

    private Context context;

    AgentTypingAdapter(Context context) {
        this.context = context;
    }

    /**
     * When true, the left margin becomes the avatar size dimension in pixels, truncated to int,
     * and the other three margins are kept. When false nothing changes, so a recycled holder keeps
     * any margin set earlier. The cast expects the container's layout params to be
     * MarginLayoutParams.
     */
    public void applyAvatarMargin(AgentTypingViewHolder holder, boolean shouldApplyMargin) {
        if (shouldApplyMargin) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)holder.container.getLayoutParams();
            int moveForwardBy = (int)context.getResources().getDimension(DimenIds.hs__author_avatar_size);
            layoutParams.setMargins(moveForwardBy, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.hs__msg_agent_typing, parent, false);
        View typingContainer = itemView.findViewById(ResourceIds2.agent_typing_container);
        // The background is tinted once here, not on each bind.
        ResourceUtils.tintBackground(context, typingContainer.getBackground());
        return new AgentTypingViewHolder(itemView);
    }

    public final class AgentTypingViewHolder extends RecyclerView.ViewHolder {
        // does not contain avatarImageView
        LinearLayout container;

        public AgentTypingViewHolder(View itemView) {
            super(itemView);
            // This is the same container whose background was tinted at creation and whose left
            // margin applyAvatarMargin adjusts.
            container = (LinearLayout)itemView.findViewById(ResourceIds2.agent_typing_container);
        }
    }
}
