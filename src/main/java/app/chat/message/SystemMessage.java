package app.chat.message;

// Generic SystemMessage present in the conversation, Custom implementations
// may include further data (dates, division lines etc.)
public class SystemMessage extends Message2 {

    protected SystemMessage(SystemMessage other) {
        super(other);
    }

    /**
     * Package-private; only subclasses in this package create system messages.
     */
    SystemMessage(String body, String conversationId, long timestamp, MessageType type)
    {
        // Every system message gets the same fixed payload with the SYSTEM role, so callers give
        // no author.
        super(body, conversationId, timestamp, new MessagePayload("mobile", "", MessagePayload.AuthorRole.SYSTEM), false, type);
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }

    @Override
    public SystemMessage copy() {
        return new SystemMessage(this);
    }
}
