/*
 * Plain enum with no fields, so no state carries extra data such as an error.
 */
package app.core.chat.model.message;

/**
 * Loading state of older messages at the top of the list.
 */
public enum HistoryState {
    NONE,
    LOADING,
    ERROR
}
