/*
 * Immutable holder of the reply text, stored as given without checks.
 */
package app.core.chat.reply;

/**
 * What the user replies in a conversation.
 */
public class ReplyMessage {
    public final String text;

    public ReplyMessage(String text) {
        this.text = text;
    }
}
