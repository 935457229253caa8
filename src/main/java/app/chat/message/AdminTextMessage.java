package app.chat.message;

import app.issue.field.ValidatedField;

// Plain text message sent by an admin.
public class AdminTextMessage extends Message2 {

    /**
     * The typed input the reply must be, when the message asks for one; null for free text.
     */
    public ValidatedField input;

    protected AdminTextMessage(AdminTextMessage other) {
        super(other);
        this.input = other.input;
    }

    public AdminTextMessage(String id, String body, String conversationId, long timestamp, MessagePayload payload) {
        // The true flag is passed for every admin text message, as for the other admin messages.
        super(body, conversationId, timestamp, payload, true,
            MessageType.ADMIN_TEXT);
        this.messageId = id;
    }

    /**
     * Lets subclasses such as AdminBotControlMessage reuse admin text handling with their own
     * message type.
     */
    public AdminTextMessage(String id, String body, String conversationId, long timestamp, MessagePayload payload, MessageType type) {
        super(body, conversationId, timestamp, payload, true, type);
        this.messageId = id;
    }

    @Override
    public AdminTextMessage copy() {
        return new AdminTextMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }
}
