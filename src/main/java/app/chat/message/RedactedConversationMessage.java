/*
 * System message with an empty body that records how many items of a conversation were redacted,
 * and copies that count along with the message.
 */
package app.chat.message;

// SystemMessage holding a redacted count
public class RedactedConversationMessage extends SystemMessage {

    /**
     * Stored as given to the constructor and copied unchanged.
     */
    public int redactedCount;

    private RedactedConversationMessage(RedactedConversationMessage other) {
        super(other);
        this.redactedCount = other.redactedCount;
    }

    public RedactedConversationMessage(String conversationId, long timestamp, int redactedCount) {
        super("", conversationId, timestamp, MessageType.SYSTEM_CONVERSATION_REDACTED);
        this.redactedCount = redactedCount;
    }

    @Override
    public RedactedConversationMessage copy() {
        return new RedactedConversationMessage(this);
    }
}
