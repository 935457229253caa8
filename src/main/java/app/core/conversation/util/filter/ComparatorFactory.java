/*
 * Builds a Filter that looks up each polled conversation through ConversationStore.find and
 * compares update times.
 */
package app.core.conversation.util.filter;

import app.core.conversation.data.ConversationStore;
import app.issue.data.Issue;

/**
 * Filters of polled conversations against the store.
 */
public final class ComparatorFactory {

    private ComparatorFactory() {
    }

    /**
     * Keeps a polled conversation that is new to the store or was updated after the stored copy.
     */
    public static Filter<Issue> create(final ConversationStore store) {
        return new Filter<Issue>() {
            @Override
            public boolean accept(Issue conversation) {
                Issue stored = store.find(conversation);
                // The comparison is strict: a stored and a polled updatedAt of 100 each reject the
                // conversation, while a polled 101 against a stored 100 keeps it.
                return stored == null || conversation.updatedAt > stored.updatedAt;
            }
        };
    }
}
