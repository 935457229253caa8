/*
 * Shows a list of text items as simple list rows, each with one shared click listener attached at
 * creation. On bind, an item's text comes from its string resource when its resource id is
 * non-zero, otherwise from its plain text. The row's tag is set to its list position, so the
 * listener can tell which row was clicked.
 */
package com.helpshift.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.model.TextItem;

import app.core.LayoutIds;

import java.util.List;

public class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.TextItemHolder> {

    private List<TextItem> items;
    private View.OnClickListener clickListener;

    public TextItemAdapter(List<TextItem> items, View.OnClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TextItemHolder holder, int position) {
        TextItem item = items.get(position);
        // A resource id of 0 means no resource, so the item's own text is used; a non-zero id wins
        // even if text is also set.
        String text = item.getTextResId() != 0 ?
                holder.textView.getResources().getString(item.getTextResId()) :
                item.getText();
        holder.textView.setText(text);
        holder.textView.setTag(position);
    }

    @Override
    public TextItemAdapter.TextItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__simple_list_item_1, parent,false);
        row.setOnClickListener(clickListener);
        return new TextItemHolder(row);
    }

    protected static class TextItemHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextItemHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
