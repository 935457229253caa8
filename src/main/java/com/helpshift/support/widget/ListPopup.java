/*
 * Shows a list of string resource ids, turned into text, in a ListPopupWindow anchored to a view,
 * and reports the tapped position. The window is created once and reused; each show replaces its
 * adapter, anchor and click handler.
 */
package com.helpshift.support.widget;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of string resources under an anchor view; a tap reports the item's index.
 */
public class ListPopup {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final Context context;
    private final ListPopupWindow window;
    private OnItemClickListener listener;

    public ListPopup(Context context) {
        this.context = context;
        this.window = new ListPopupWindow(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, List<Integer> items) {
        List<String> labels = new ArrayList<>();
        for (Integer item : items) {
            // Each entry must be a string resource id; the labels keep the order of items, so the
            // reported index matches items.
            labels.add(context.getString(item));
        }
        window.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        window.setAnchorView(anchor);
        window.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed before the callback, so the listener runs with the popup closed; the
            // listener is read at tap time, so one set after show still gets the tap.
            window.dismiss();
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        window.show();
    }

    public void dismiss() {
        window.dismiss();
    }
}
