/*
 * Immutable pairing of a list position with its message; the final position does not follow later
 * insertions or removals.
 */
package app.core.chat.conversation.message;

/**
 * A message at a position of the conversation list, for single-row updates.
 */
public class MessageItem {
    public final int position;
    public final Message message;

    public MessageItem(int position, Message message) {
        this.position = position;
        this.message = message;
    }
}
