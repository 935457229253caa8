/*
 * Declares storage operations for issues and their messages: saving, updating and removing issues,
 * looking them up by local id, remote id, publish id or string id, and inserting, fetching and
 * counting messages. Fetches return Result wrappers, and batch updates take whole lists or maps.
 */
package app.issue.store;

import app.sdk.common.result.Result;
import app.sdk.support.conversation.IssueUpdate;
import app.chat.message.Message2;
import app.sdk.support.conversation.message.MessageFilter;
import app.issue.data.Issue;
import app.core.conversation.poller.match.ConversationChanges;

import java.util.List;
import java.util.Map;

public interface IssueRepository {
    boolean hasIssue(long localId);

    void saveIssue(Issue issue);

    void upsertIssue(Issue issue);

    void removeIssue(Issue issue);

    Issue findIssue(String cid);

    String getPublishId(long localId);

    /**
     * The boxed return type lets an implementation report a missing remote id as null.
     */
    Long getLocalId(long remoteId);

    Issue findByPublishId(String publishId);

    void updateIssue(Issue issue);

    void updateServerId(Long issueId, long serverId);

    void updateMessageStates(List<Issue> issues, Map<Long, IssueUpdate> issueStateMap);

    void markAsRead(long localId);

    void deleteIssue(long localId);

    boolean insertMessages(List<Message2> messages);

    void insertMessage(Message2 message);

    Result<List<Message2>> fetchMessages(long localId);

    Result<List<Issue>> fetchIssues(long offset);

    Message2 findMessage(String mid);

    List<Message2> getMessagesByIds(List<Long> ids);

    Map<Long, Integer> getMessageCounts(List<Long> localIds);

    Map<Long, Integer> getUnreadCounts(List<Long> localIds, String[] confirmations);

    void close();

    Issue getIssueByLocalId(Long localId);

    /**
     * Issue defines neither equals nor hashCode, so the keys of the changes map match by object
     * identity.
     */
    boolean updateIssues(Map<Issue, ConversationChanges> changes, List<Issue> purgedDeletedIssues);

    boolean removeAll(List<Issue> issues);

    List<Message2> loadMessages(long localId, MessageFilter filter);
}
