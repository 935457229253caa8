/*
 * Holds the parser's diff result for one conversation. updatedMessages and existingMessages are
 * always filled together, so index i of one pairs with index i of the other.
 */
package app.core.conversation.poller.match;

import app.chat.message.Message2;

import java.util.ArrayList;
import java.util.List;

/**
 * How a polled conversation differs from the stored one: messages new to the store, messages the
 * server changed, and the stored versions of those changed messages, in the same order.
 */
public class ConversationChanges {
    public final List<Message2> addedMessages = new ArrayList<>();
    public final List<Message2> updatedMessages = new ArrayList<>();
    public final List<Message2> existingMessages = new ArrayList<>();
}
