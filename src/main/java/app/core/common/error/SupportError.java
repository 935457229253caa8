/*
 * Lets any error type give a screen the string resource id to show.
 */
package app.core.common.error;

/**
 * An error shown to the user on a support screen; the message is a string resource.
 */
public interface SupportError {
    int getMessageRes();
}
