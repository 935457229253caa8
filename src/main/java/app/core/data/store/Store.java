/*
 * Holds listeners in a CopyOnWriteArrayList and calls them in the order they were added, on the
 * thread that calls notify.
 */
package app.core.data.store;

import app.core.data.event.Callback;
import app.core.data.event.Listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners of stored conversations and tells them about changes.
 */
public class Store {

    /**
     * Copy-on-write iteration runs over a snapshot, so a listener may add or remove listeners
     * during a notification without an exception; the change applies from the next notification.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addCallback(Callback callback) {
        // The list allows duplicates, so a callback added twice is notified twice.
        listeners.add(callback);
    }

    public void removeCallback(Listener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (Listener listener : listeners) {
            listener.onDataChanged();
        }
    }

    public void notifyPolled(boolean failed) {
        for (Listener listener : listeners) {
            listener.onPolled(failed);
        }
    }
}
