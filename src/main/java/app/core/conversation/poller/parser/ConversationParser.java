/*
 * Builds a SyncResult from one poll. It reads the stored conversations once and matches each
 * polled conversation to a stored one through ConversationMatcher. It then records a
 * ConversationChanges keyed by the polled object. The author check compares against the
 * ConfigProvider's identifier, and with a null provider every conversation is diffed.
 */
package app.core.conversation.poller.parser;

import com.helpshift.util.Pair;

import app.chat.message.Message2;
import app.core.auth.ConfigProvider;
import app.core.base.context.DeviceContext;
import app.core.common.StringUtils;
import app.core.common.domain.session.UserSession;
import app.core.conversation.poller.match.ConversationChanges;
import app.core.conversation.poller.match.ConversationMatcher;
import app.core.conversation.poller.match.SyncResult;
import app.issue.data.Issue;
import app.platform.Platform;
import poller.sync.error.SyncException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Diffs polled conversations of the user against the stored ones: a message whose id the stored
 * conversation lacks is added; one whose body or redaction differs is updated; a message id met a
 * second time in the same conversation counts once. Conversations of another user get no changes.
 */
public class ConversationParser implements ResponseParser {

    protected final Platform platform;
    private final ConfigProvider user;
    private final UserSession userSession;

    public ConversationParser(Platform platform, DeviceContext context, ConfigProvider user, UserSession userSession) {
        this.platform = platform;
        this.user = user;
        this.userSession = userSession;
    }

    @Override
    public SyncResult parse(List<Issue> conversations) throws SyncException {
        List<Issue> stored = platform.getLocalStore().fetchIssues(0).value;
        SyncResult result = new SyncResult(conversations, stored);
        ConversationMatcher matcher = new ConversationMatcher(stored, userSession);
        for (Issue remote : conversations) {
            // A polled conversation without a remote id aborts the whole parse with SyncException,
            // and no partial result is returned.
            if (remote.remoteId == null) {
                throw new SyncException("Conversation without id: " + remote.publishId);
            }
            // Conversations with no author id are kept; only a non-null author id that differs
            // from the user's identifier is skipped, leaving no entry in changes.
            if (user != null && remote.authorId != null && !remote.authorId.equals(user.getIdentifier())) {
                continue;
            }
            Pair<Issue, Issue> match = matcher.findMatch(remote);
            // With no stored match, diff gets null and every message of the conversation counts as
            // added.
            result.changes.put(remote, diff(remote, match != null ? match.second : null));
        }
        return result;
    }

    private ConversationChanges diff(Issue remote, Issue local) {
        ConversationChanges changes = new ConversationChanges();
        Set<String> seen = new HashSet<>();
        for (Message2 message : remote.messages) {
            // Messages without an id are never deduplicated; a repeated id after its first
            // occurrence is ignored, even when its body differs.
            if (message.messageId != null && !seen.add(message.messageId)) {
                continue;
            }
            // find never matches a null id, so a message without an id is always added.
            Message2 existing = local != null ? find(local.messages, message.messageId) : null;
            if (existing == null) {
                changes.addedMessages.add(message);
            } else if (!StringUtils.isEqual(existing.body, message.body) || existing.redacted != message.redacted) {
                changes.updatedMessages.add(message);
                changes.existingMessages.add(existing);
            }
        }
        return changes;
    }

    private static Message2 find(List<Message2> messages, String messageId) {
        for (Message2 message : messages) {
            if (messageId != null && messageId.equals(message.messageId)) {
                return message;
            }
        }
        return null;
    }
}
