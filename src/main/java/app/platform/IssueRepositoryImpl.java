/*
 * Holds issues in memory only, keyed by a local id the repository hands out, each issue with its
 * own message list. Lookups by remote id, publish id or message id are linear scans over all
 * issues. A message is routed to the issue whose remote id, as a string, equals its conversation
 * id, so that issue must be saved with its remote id before its messages can be stored. Every
 * public method locks the instance, so nested calls such as upsertIssue into findIssue and
 * saveIssue re-enter the same lock.
 */
package app.platform;

import android.content.Context;

import app.chat.message.Message2;
import app.core.conversation.poller.match.ConversationChanges;
import app.issue.data.Issue;
import app.issue.store.IssueRepository;
import app.issue.store.RequestBridge;
import app.sdk.common.result.Result;
import app.sdk.support.conversation.IssueUpdate;
import app.sdk.support.conversation.message.MessageFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The issues of this process and their messages, by local id. A message belongs to the issue whose
 * remote id is the message's conversation id. Also queues the requests the store hands out until
 * their response is handled.
 */
class IssueRepositoryImpl implements IssueRepository, RequestBridge {

    /**
     * Insertion order is kept, so fetchIssues pages in the order issues were first saved; putting
     * an existing key again keeps its place.
     */
    private final Map<Long, Issue> issues = new LinkedHashMap<>();
    /**
     * Each entry is the {endpoint, payload} array returned by createRequest; arrays compare by
     * identity, so handleResponse removes only that same array.
     */
    private final List<Object[]> pendingRequests = new ArrayList<>();
    private final Map<String, String> tags = new HashMap<>();
    /**
     * Starts at 1 and only grows, so a local id is never handed out twice by this instance, even
     * after removals.
     */
    private long nextLocalId = 1;

    IssueRepositoryImpl(Context context) {
    }

    @Override
    public synchronized boolean hasIssue(long localId) {
        return issues.containsKey(localId);
    }

    @Override
    public synchronized void saveIssue(Issue issue) {
        // An issue that already has a local id keeps it, so saving it again overwrites the same
        // entry.
        if (issue.localId == null) {
            issue.localId = nextLocalId++;
        }
        issues.put(issue.localId, issue);
    }

    /**
     * Replaces the stored issue with the same remote or publish id, keeping its local id and the
     * stored messages the new one lacks, in the order of their times (older pages, replies being
     * sent), but none older than a first page that leaves older ones (they come with those pages);
     * saves it as new when there is none.
     */
    @Override
    public synchronized void upsertIssue(Issue issue) {
        // Remote id is tried first; the publish id decides only when no stored issue matches the
        // remote id, or when the incoming one has none.
        Issue existing = issue.remoteId != null ? findIssue(String.valueOf(issue.remoteId)) : null;
        if (existing == null && issue.publishId != null) {
            existing = findByPublishId(issue.publishId);
        }
        // Comparing against itself is skipped, since merging an issue's list into itself would
        // change nothing.
        if (existing != null && existing != issue) {
            issue.localId = existing.localId;
            // Set only when the incoming issue is a first page with older messages still to load
            // while the stored one had none. Example: stored times 10, 20, 30 and an incoming page
            // 25, 30 with older pending give pageStart 25, so 10 and 20 are left out to come with
            // the older page.
            Message2 pageStart = issue.hasOlderMessages && !existing.hasOlderMessages && !issue.messages.isEmpty() ? issue.messages.get(0) : null;
            for (Message2 message : existing.messages) {
                // A stored message is carried over only when its id is absent from the incoming
                // list.
                if (indexOf(issue.messages, message.messageId) < 0 && (pageStart == null || message.getTimestamp() >= pageStart.getTimestamp())) {
                    int at = issue.messages.size();
                    // Walks back past every message with a later time, so the stored message lands
                    // after any with an equal time. Example: times 5, 8, 12 with a stored 10 stop
                    // at index 2, giving 5, 8, 10, 12.
                    while (at > 0 && issue.messages.get(at - 1).getTimestamp() > message.getTimestamp()) {
                        at--;
                    }
                    issue.messages.add(at, message);
                }
            }
        }
        // saveIssue gives a first-time issue a fresh local id, and stores a merged one under the
        // local id copied above.
        saveIssue(issue);
    }

    @Override
    public synchronized void removeIssue(Issue issue) {
        // saveIssue never stores under a null key, so an issue without a local id removes nothing.
        issues.remove(issue.localId);
    }

    @Override
    public synchronized Issue findIssue(String cid) {
        for (Issue issue : issues.values()) {
            // Compared through String.valueOf, so remote id 42 matches the cid "42".
            if (issue.remoteId != null && String.valueOf(issue.remoteId).equals(cid)) {
                return issue;
            }
        }
        return null;
    }

    @Override
    public synchronized String getPublishId(long localId) {
        Issue issue = issues.get(localId);
        return issue != null ? issue.publishId : null;
    }

    @Override
    public synchronized Long getLocalId(long remoteId) {
        Issue issue = findIssue(String.valueOf(remoteId));
        return issue != null ? issue.localId : null;
    }

    @Override
    public synchronized Issue findByPublishId(String publishId) {
        for (Issue issue : issues.values()) {
            // publishId must not be null, as it is dereferenced; stored issues without a publish
            // id never match.
            if (publishId.equals(issue.publishId)) {
                return issue;
            }
        }
        return null;
    }

    @Override
    public synchronized void updateIssue(Issue issue) {
        saveIssue(issue);
    }

    @Override
    public synchronized void updateServerId(Long issueId, long serverId) {
        // Unknown local ids are ignored.
        Issue issue = issues.get(issueId);
        if (issue != null) {
            issue.setRemoteId(serverId);
        }
    }

    @Override
    public synchronized void updateMessageStates(List<Issue> issueList, Map<Long, IssueUpdate> issueStateMap) {
        for (Issue issue : issueList) {
            // The given issue objects are changed directly; those whose local id is missing from
            // the map keep their state and time.
            IssueUpdate update = issueStateMap.get(issue.localId);
            if (update != null) {
                issue.state = update.state;
                issue.updatedAt = update.updatedAt;
            }
        }
    }

    @Override
    public synchronized void markAsRead(long localId) {
        Issue issue = issues.get(localId);
        if (issue != null) {
            issue.read = true;
            issue.hasUnread = false;
        }
    }

    @Override
    public synchronized void deleteIssue(long localId) {
        issues.remove(localId);
    }

    @Override
    public synchronized boolean insertMessages(List<Message2> messages) {
        // Every message is tried even after one fails. The result is true only if all found their
        // issue, so an empty list gives true.
        boolean stored = true;
        for (Message2 message : messages) {
            stored &= store(message);
        }
        return stored;
    }

    /**
     * Adds the message to its issue, or replaces the one with the same id.
     */
    @Override
    public synchronized void insertMessage(Message2 message) {
        store(message);
    }

    private boolean store(Message2 message) {
        // A message without a conversation id, or whose issue is not stored yet, is dropped and
        // reported as false.
        Issue issue = message.conversationId != null ? findIssue(message.conversationId) : null;
        if (issue == null) {
            return false;
        }
        int index = indexOf(issue.messages, message.messageId);
        if (index >= 0) {
            // replaceAt keeps the position and notifies the list's listener; a new message is
            // appended at the end, not placed by time.
            issue.messages.replaceAt(index, message);
        } else {
            issue.messages.add(message);
        }
        return true;
    }

    private static int indexOf(List<Message2> messages, String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            // A null id never matches, so such a message is always appended as new.
            if (messageId != null && messageId.equals(messages.get(i).messageId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public synchronized Result<List<Message2>> fetchMessages(long localId) {
        Issue issue = issues.get(localId);
        if (issue == null) {
            return Result.failure(new IllegalArgumentException("No issue " + localId));
        }
        // Returns a copy, so callers can iterate it while the issue's own list changes.
        return Result.success((List<Message2>) new ArrayList<>(issue.messages));
    }

    /**
     * Issues in the order they were first stored, from the offset on.
     */
    @Override
    public synchronized Result<List<Issue>> fetchIssues(long offset) {
        List<Issue> all = new ArrayList<>(issues.values());
        // Offsets past the end are clamped to the size. With 3 issues, offset 2 gives the last one
        // and offset 5 gives an empty list.
        int from = (int) Math.min(offset, all.size());
        return Result.success((List<Issue>) new ArrayList<>(all.subList(from, all.size())));
    }

    @Override
    public synchronized Message2 findMessage(String mid) {
        for (Issue issue : issues.values()) {
            int index = indexOf(issue.messages, mid);
            if (index >= 0) {
                return issue.messages.get(index);
            }
        }
        return null;
    }

    @Override
    public synchronized List<Message2> getMessagesByIds(List<Long> ids) {
        List<Message2> found = new ArrayList<>();
        for (Long id : ids) {
            // Numeric ids are turned into strings to match message ids, and each lookup scans
            // every issue; ids that are not found are simply left out.
            Message2 message = findMessage(String.valueOf(id));
            if (message != null) {
                found.add(message);
            }
        }
        return found;
    }

    @Override
    public synchronized Map<Long, Integer> getMessageCounts(List<Long> localIds) {
        Map<Long, Integer> counts = new HashMap<>();
        for (Long localId : localIds) {
            Issue issue = issues.get(localId);
            // Unknown local ids are reported with a count of 0 rather than left out.
            counts.put(localId, issue != null ? issue.messages.size() : 0);
        }
        return counts;
    }

    /**
     * Admin messages of each unread issue, not counting messages of the given confirmation types.
     */
    @Override
    public synchronized Map<Long, Integer> getUnreadCounts(List<Long> localIds, String[] confirmations) {
        // Skipped types are matched against messageType.value; a null array skips none.
        List<String> skipped = confirmations != null ? Arrays.asList(confirmations) : new ArrayList<String>();
        Map<Long, Integer> counts = new HashMap<>();
        for (Long localId : localIds) {
            Issue issue = issues.get(localId);
            int count = 0;
            // A read issue counts 0 whatever its messages hold; otherwise only admin messages
            // count.
            if (issue != null && !issue.read) {
                for (Message2 message : issue.messages) {
                    if (message.admin && !skipped.contains(message.messageType.value)) {
                        count++;
                    }
                }
            }
            counts.put(localId, count);
        }
        return counts;
    }

    /**
     * Drops the queued requests and their tags; the issues stay.
     */
    @Override
    public synchronized void close() {
        pendingRequests.clear();
        tags.clear();
    }

    @Override
    public synchronized Issue getIssueByLocalId(Long localId) {
        return issues.get(localId);
    }

    @Override
    public synchronized boolean updateIssues(Map<Issue, ConversationChanges> changes, List<Issue> purgedDeletedIssues) {
        for (Map.Entry<Issue, ConversationChanges> entry : changes.entrySet()) {
            // Each issue is upserted before its updated messages are inserted, since store finds
            // only issues already saved with their remote id.
            upsertIssue(entry.getKey());
            insertMessages(entry.getValue().updatedMessages);
        }
        // removeAll always returns true, so this does too.
        return removeAll(purgedDeletedIssues);
    }

    @Override
    public synchronized boolean removeAll(List<Issue> issueList) {
        for (Issue issue : issueList) {
            issues.remove(issue.localId);
        }
        return true;
    }

    @Override
    public synchronized List<Message2> loadMessages(long localId, MessageFilter filter) {
        List<Message2> loaded = new ArrayList<>();
        Issue issue = issues.get(localId);
        if (issue != null) {
            for (Message2 message : issue.messages) {
                // A null filter loads every message in stored order.
                if (filter == null || filter.accept(message)) {
                    loaded.add(message);
                }
            }
        }
        return loaded;
    }

    @Override
    public synchronized Object createRequest(String endpoint, String payload) {
        // The array itself is the handle the caller later passes to handleResponse.
        Object[] request = {endpoint, payload};
        pendingRequests.add(request);
        return request;
    }

    @Override
    public synchronized void putTag(String tagId, String value) {
        tags.put(tagId, value);
    }

    @Override
    public synchronized void handleResponse(Object request) {
        pendingRequests.remove(request);
    }
}
