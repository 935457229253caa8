/*
 * Shows a list of sections as single-text rows, one per list entry. The constructor's click
 * listener is attached once to each row when it is created. Each bind sets the row's text to the
 * section title and its tag to the section's publish id, so the shared listener can identify the
 * clicked section only through the view's tag.
 */
package com.helpshift.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.Section;

import app.core.LayoutIds;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionHolder> {
    private List<Section> sections;
    private View.OnClickListener clickListener;

    public SectionAdapter(List<Section> sections, View.OnClickListener clickListener) {
        this.sections = sections;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        Section section = sections.get(position);
        holder.textView.setText(section.getTitle());
        holder.textView.setTag(section.getPublishId());
    }

    @Override
    public SectionAdapter.SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs_simple_recycler_view_item, parent,false);
        // Set at creation, not at bind, so a recycled row keeps the listener and only its text and
        // tag change.
        row.setOnClickListener(clickListener);
        return new SectionHolder(row);
    }

    protected static class SectionHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SectionHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
