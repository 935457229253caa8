/*
 * Orders each polled conversation's messages by timestamp, then stamps every message with its
 * conversation's remote id as text and stores the sorted list back on the conversation.
 */
package app.core.conversation;

import app.chat.message.Message2;
import app.issue.data.Issue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Prepares polled conversations for the sync: messages in time order, each pointing at its
 * conversation's remote id.
 */
public final class ConversationPostProcessor {

    private ConversationPostProcessor() {
    }

    public static void process(List<Issue> conversations) {
        for (Issue conversation : conversations) {
            // The sort works on a copy, so the conversation's own list keeps its order until
            // setMessages replaces it.
            List<Message2> messages = new ArrayList<>(conversation.messages);
            // Collections.sort is stable, so two messages with the same timestamp keep their
            // polled order.
            Collections.sort(messages, new Comparator<Message2>() {
                @Override
                public int compare(Message2 first, Message2 second) {
                    return Long.compare(first.getTimestamp(), second.getTimestamp());
                }
            });
            for (Message2 message : messages) {
                // The message objects themselves are changed, so the same objects in any other
                // list also carry the id.
                message.conversationId = String.valueOf(conversation.remoteId);
            }
            conversation.setMessages(messages);
        }
    }
}
