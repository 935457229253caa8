/*
 * Holds unsent reply text with its save time.
 */
package app.sdk.support.conversation;

/**
 * Reply text the user typed but did not send, with the time it was saved.
 */
public class Draft {
    public final String text;
    public final long savedAt;

    public Draft(String text, long savedAt) {
        this.text = text;
        this.savedAt = savedAt;
    }
}
