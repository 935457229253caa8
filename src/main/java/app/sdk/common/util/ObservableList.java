/*
 * An ArrayList that reports adds through add and addAll, and replacements through replaceAt, to
 * one optional listener. Other mutators, such as add at an index, set or remove, change the list
 * without any callback.
 */
package app.sdk.common.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that tells its listener when items are added or replaced.
 */
public class ObservableList<T> extends ArrayList<T> {

    public interface Listener<T> {
        void onItemsAdded(int start, int count);

        void onItemReplaced(int index, T item);
    }

    /**
     * Transient, so a serialized list comes back without a listener.
     */
    private transient Listener<T> listener;

    public ObservableList() {
    }

    public ObservableList(Collection<? extends T> items) {
        super(items);
    }

    public void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        if (listener != null) {
            // The new item is last, so its index is size() - 1.
            listener.onItemsAdded(size() - 1, 1);
        }
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean changed = super.addAll(items);
        // An empty collection adds nothing and makes super.addAll return false, so no callback
        // fires.
        if (changed && listener != null) {
            listener.onItemsAdded(start, items.size());
        }
        return changed;
    }

    public void replaceAt(int index, T item) {
        set(index, item);
        if (listener != null) {
            listener.onItemReplaced(index, item);
        }
    }
}
