/*
 * Single-method listener; Widget holds one for its screen.
 */
package app.core.support.viewmodel;

/**
 * Told when a support screen should refresh.
 */
public interface ScreenListener {
    void onRefresh();
}
