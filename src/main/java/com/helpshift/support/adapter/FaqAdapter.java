/*
 * Shows a list of FAQs as single-text rows in a RecyclerView, one row per list entry. Every row
 * shares the click listener passed to the constructor. Binding writes the FAQ's title and puts its
 * publish id in the row's tag, so the listener can tell which FAQ was clicked by reading the
 * view's tag.
 */
package com.helpshift.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.Faq;

import app.core.LayoutIds;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqHolder> {

    private List<Faq> faqs;
    private View.OnClickListener clickListener;

    public FaqAdapter(List<Faq> faqs, View.OnClickListener clickListener) {
        this.faqs = faqs;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    @Override
    public void onBindViewHolder(FaqHolder holder, int position) {
        Faq faq = faqs.get(position);
        holder.textView.setText(faq.title);
        holder.textView.setTag(faq.publish_id);
    }

    @Override
    public FaqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs_simple_recycler_view_item, parent,false);
        // Attached once when the row is created rather than on each bind, so a recycled row keeps
        // the listener and only its text and tag change.
        row.setOnClickListener(clickListener);
        return new FaqHolder(row);
    }

    protected static class FaqHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public FaqHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
