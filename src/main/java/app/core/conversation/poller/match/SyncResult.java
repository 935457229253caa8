/*
 * Holds the parser's output. changes is an IdentityHashMap, so it must be read with the very
 * remote Issue objects in remoteConversations, not equal copies; conversations the parser skipped
 * have no entry.
 */
package app.core.conversation.poller.match;

import app.issue.data.Issue;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed poll: the remote conversations, the stored ones they were compared with, and the
 * changes per remote conversation object.
 */
public class SyncResult {
    public final List<Issue> remoteConversations;
    public final List<Issue> localConversations;
    public final Map<Issue, ConversationChanges> changes = new IdentityHashMap<>();

    public SyncResult(List<Issue> remoteConversations, List<Issue> localConversations) {
        this.remoteConversations = remoteConversations;
        this.localConversations = localConversations;
    }
}
