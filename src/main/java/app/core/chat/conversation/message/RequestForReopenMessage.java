/*
 * Admin-only message of type REQUESTED_REOPEN that holds nothing beyond its base Message2 fields.
 * The public constructor sets the server message id after the base constructor, and copy() goes
 * through the private copy constructor so the copy keeps this class.
 */
package app.core.chat.conversation.message;

import app.chat.message.Message2;
import app.chat.message.MessagePayload;
import app.chat.message.MessageType;

/**
 * An agent's question whether a resolved conversation should be reopened.
 */
public class RequestForReopenMessage extends Message2 {

    private RequestForReopenMessage(RequestForReopenMessage other) {
        super(other);
    }

    public RequestForReopenMessage(String messageId, String body, String conversationId, long timestamp, MessagePayload payload) {
        super(body, conversationId, timestamp, payload, true, MessageType.REQUESTED_REOPEN);
        this.messageId = messageId;
    }

    @Override
    public RequestForReopenMessage copy() {
        return new RequestForReopenMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }
}
