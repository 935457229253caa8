/*
 * Holds a user smart-intent message whose content is a list of intent strings. It starts with an
 * empty message id. copy() gives the new message its own ArrayList of the same strings, while
 * mergeFrom takes the other message's list object directly.
 */
package app.chat.message;

import java.util.ArrayList;
import java.util.List;

/**
 * A user message carrying smart intent values.
 */
public class IntentListMessage extends IntentMessage {

    public List<String> intents;

    private IntentListMessage(IntentListMessage that) {
        super(that);
        // A new list is created, so adding to or removing from one message's intents does not
        // affect its copy.
        intents = new ArrayList<>(that.intents);
    }

    public IntentListMessage(List<String> intents,
                             String body,
                             long timestamp,
                             MessagePayload payload) {
        // The message id starts as the empty string, and the type is fixed to USER_SMART_INTENT.
        super("", body, timestamp, payload, MessageType.USER_SMART_INTENT);
        this.intents = intents;
    }

    @Override
    public IntentListMessage copy() {
        return new IntentListMessage(this);
    }

    @Override
    public void mergeFrom(Message2 that) {
        super.mergeFrom(that);
        if (that instanceof IntentListMessage) {
            IntentListMessage other = (IntentListMessage) that;
            // After a merge, both messages refer to the same list object.
            this.intents = other.intents;
        }
    }

}
