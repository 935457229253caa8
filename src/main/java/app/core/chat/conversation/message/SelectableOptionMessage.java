/*
 * Admin-only message of type ADMIN_OPTION_INPUT that carries the OptionInput offering the user's
 * reply choices. The public constructor keeps the given input as is, while copy() gives the new
 * message its own copy of it.
 */
package app.core.chat.conversation.message;

import app.chat.message.Message2;
import app.chat.message.MessagePayload;
import app.chat.message.MessageType;
import app.chat.message.input.OptionInput;

/**
 * An agent's message whose reply is one of the offered options.
 */
public class SelectableOptionMessage extends Message2 {

    public final OptionInput input;

    private SelectableOptionMessage(SelectableOptionMessage other) {
        super(other);
        // Calls input.copy() instead of sharing the reference; input must not be null.
        this.input = other.input.copy();
    }

    public SelectableOptionMessage(String messageId, String body, String conversationId, long timestamp, MessagePayload payload, OptionInput input) {
        super(body, conversationId, timestamp, payload, true, MessageType.ADMIN_OPTION_INPUT);
        this.messageId = messageId;
        this.input = input;
    }

    @Override
    public SelectableOptionMessage copy() {
        return new SelectableOptionMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }
}
