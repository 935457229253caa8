/*
 * Reads and writes conversations through the platform's local store. After each write it calls
 * notifyChanged on the device context's Store so its listeners run. find looks a conversation up
 * by remote id first, then by publish id.
 */
package app.core.conversation.data;

import app.chat.message.Message2;
import app.core.base.context.DeviceContext;
import app.issue.data.Issue;
import app.platform.Platform;

import java.util.List;

/**
 * The poller's view of the platform's local issue store: the stored conversations, and saves that
 * tell the store's listeners.
 */
public class ConversationStore {

    private final Platform platform;
    private final DeviceContext context;

    public ConversationStore(Platform platform, DeviceContext context) {
        this.platform = platform;
        this.context = context;
    }

    public List<Issue> getConversations() {
        return platform.getLocalStore().fetchIssues(0).value;
    }

    /**
     * The stored conversation with the same remote id, else the same publish id; null when none.
     */
    public Issue find(Issue conversation) {
        // A conversation without a remote id skips the first lookup, and a remote id that finds
        // nothing falls back to the publish id.
        Issue stored = conversation.remoteId != null ? platform.getLocalStore().findIssue(String.valueOf(conversation.remoteId)) : null;
        if (stored == null && conversation.publishId != null) {
            stored = platform.getLocalStore().findByPublishId(conversation.publishId);
        }
        return stored;
    }

    public void saveConversations(List<Issue> conversations) {
        for (Issue conversation : conversations) {
            platform.getLocalStore().upsertIssue(conversation);
        }
        // Listeners are told once, after the whole batch has been upserted, so they see every
        // conversation together; an empty list still notifies.
        context.getStore().notifyChanged();
    }

    public void saveMessages(Issue conversation, List<Message2> messages) {
        platform.getLocalStore().insertMessages(messages);
        context.getStore().notifyChanged();
    }
}
