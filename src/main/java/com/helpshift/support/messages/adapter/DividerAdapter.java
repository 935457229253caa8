/*
 * Builds a bare view as a 1dp line with 12dp margins on all sides in the theme's separator color;
 * binding only changes its opacity.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.util.ViewUtils;

import app.chat.message.DividerMessage;
import app.core.ColorIds;

/**
 * A thin line between parts of the conversation.
 */
class DividerAdapter extends MessageBinder<DividerAdapter.DividerHolder, DividerMessage> {
    DividerAdapter(Context context) {
        super(context);
    }

    @Override
    public DividerHolder createViewHolder(ViewGroup parent) {
        View line = new View(parent.getContext());
        int height = (int) ViewUtils.dpToPx(parent.getContext(), 1);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        int margin = (int) ViewUtils.dpToPx(parent.getContext(), 12);
        params.setMargins(margin, margin, margin, margin);
        line.setLayoutParams(params);
        line.setBackgroundColor(ViewUtils.getThemeColor(parent.getContext(), ColorIds.hs__contentSeparatorColor));
        return new DividerHolder(line);
    }

    @Override
    public void bindViewHolder(DividerHolder holder, DividerMessage message) {
        // Sticky dividers draw at full opacity and the others at half; the view is recycled, so
        // both cases must set alpha.
        holder.itemView.setAlpha(message.sticky ? 1f : 0.5f);
    }

    /**
     * Holds just the line view; nothing inside needs a reference.
     */
    static final class DividerHolder extends RecyclerView.ViewHolder {
        DividerHolder(View itemView) {
            super(itemView);
        }
    }
}
