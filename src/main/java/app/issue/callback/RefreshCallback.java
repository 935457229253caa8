/*
 * Two no-argument callbacks report whether a refresh succeeded or failed.
 */
package app.issue.callback;

public interface RefreshCallback {
    void onSuccess();

    void onFailure();
}
