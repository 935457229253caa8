/*
 * Lists picker options as text rows and passes a tap on a row to the presenter as a selection that
 * is not a skip. The list is held by reference; setOptions swaps it and redraws every row.
 */
package com.helpshift.support.newconversation.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.newconversation.ConversationPresenter;

import app.core.LayoutIds;
import app.core.chat.picker.PickerOption;

import java.util.List;

/**
 * The options of the option picker; a tap selects the option.
 */
public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.OptionHolder> {

    private List<PickerOption> options;
    private final ConversationPresenter presenter;

    public PickerAdapter(List<PickerOption> options, ConversationPresenter presenter) {
        this.options = options;
        this.presenter = presenter;
    }

    /**
     * Redraws all rows, since the new list may differ in size and order; changes made in place to
     * the held list show only after a notify call.
     */
    public void setOptions(List<PickerOption> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout's root must be a TextView, or this cast fails.
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs_simple_recycler_view_item, parent, false);
        return new OptionHolder(row);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        final PickerOption option = options.get(position);
        holder.textView.setText(option.option.title);
        // The option is captured at each bind, so a recycled row reports the option bound last;
        // with a null presenter, taps do nothing.
        holder.textView.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onOptionSelected(option, false);
            }
        });
    }

    static final class OptionHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        OptionHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
