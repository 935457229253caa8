package app.core.data.event;

/**
 * Told when the stored conversations change.
 */
public interface Listener {
    void onDataChanged();
}
