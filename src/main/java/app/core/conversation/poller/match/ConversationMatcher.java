/*
 * Searches a fixed list of stored conversations for the one matching a remote conversation; the
 * parser calls it once for each polled conversation.
 */
package app.core.conversation.poller.match;

import com.helpshift.util.Pair;

import app.core.common.domain.session.UserSession;
import app.issue.data.Issue;

import java.util.List;

/**
 * Pairs a remote conversation with its stored counterpart: same remote id, else same publish id.
 */
public class ConversationMatcher {

    private final List<Issue> localConversations;
    private final UserSession userSession;

    public ConversationMatcher(List<Issue> localConversations, UserSession userSession) {
        this.localConversations = localConversations;
        this.userSession = userSession;
    }

    /**
     * (remote, stored), or null when nothing is stored for it.
     */
    public Pair<Issue, Issue> findMatch(Issue remote) {
        // Remote ids are tried across the whole list before any publish id, so a remote-id match
        // later in the list beats an earlier publish-id match.
        for (Issue local : localConversations) {
            if (remote.remoteId != null && remote.remoteId.equals(local.remoteId)) {
                return new Pair<>(remote, local);
            }
        }
        for (Issue local : localConversations) {
            if (remote.publishId != null && remote.publishId.equals(local.publishId)) {
                return new Pair<>(remote, local);
            }
        }
        return null;
    }
}
