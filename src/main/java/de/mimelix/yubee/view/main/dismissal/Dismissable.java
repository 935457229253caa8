/*
 * Contract for an object that can be dismissed and also told that it was cancelled.
 */
package de.mimelix.yubee.view.main.dismissal;

public interface Dismissable {
    void dismiss();

    void onCancel();
}
