/*
 * onPolled has an empty default, so implementers need only onDataChanged.
 */
package app.core.data.event;

/**
 * Told when the stored conversations change, and how each poll of them ended.
 */
public interface Listener {
    void onDataChanged();

    default void onPolled(boolean failed) {
    }
}
