/*
 * Show action for the feedback dialog, with immediate, delayed and conditional implementations.
 */
package de.mimelix.yubee.view.main.errornotification;

public interface FeedbackRouter {
    void show();
}
