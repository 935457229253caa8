/*
 * Close action that FeedbackViewModel and ZenloopJsBridge use to end the dialog.
 */
package de.mimelix.yubee.view.main.errornotification;

public interface DialogRouter {
    void close();
}
