/*
 * Holds a message the user picked as an intent; it is never admin, starts as SENDING instead of
 * Message2's default SENT, and has its id set after the super call.
 */
package app.chat.message;

/**
 * A message the user sends by picking an intent instead of typing.
 */
public abstract class IntentMessage extends Message2 {

    protected IntentMessage(IntentMessage other) {
        super(other);
    }

    protected IntentMessage(String messageId, String body, long timestamp, MessagePayload payload, MessageType type) {
        super(body, null, timestamp, payload, false, type);
        this.messageId = messageId;
        this.sendState = SendState.SENDING;
    }

    @Override
    public boolean isAdminOnly() {
        return false;
    }
}
