/*
 * Serves the adapter's row count and rows straight from the ArrayList that subclasses fill.
 */
package de.mimelix.yubee.view.common.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewDataHolder over the rows that the subclass puts into items.
 */
public abstract class ItemList implements ViewDataHolder {
    protected final List<BindableItem> items = new ArrayList<>();

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public BindableItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus 1.
        return this.items.get(position);
    }
}
