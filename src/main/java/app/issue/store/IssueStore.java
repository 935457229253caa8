/*
 * Declares getters and setters for single issue properties, keyed by local id: status, author,
 * draft, read, archived and sync data. It also maps a publish id to an IdNamePair.
 */
package app.issue.store;

import app.core.chat.attachment.Attachment;
import app.sdk.support.types.IssueSummary;

public interface IssueStore {
    IdNamePair getIssueByPublishId(String publishId);

    boolean isDeleted(long localId);

    void setStatus(long localId, Attachment status);

    void setLastActivity(long localId, long timestamp);

    void setIssueState(long localId, IssueSummary s);

    void setLastMessage(long localId, String message);

    void setRead(long localId, boolean read);

    void markSynced(long localId);

    String getAuthorEmail(long localId);

    String getAuthorName(long localId);

    String getDraft(long localId);

    void setDraftText(long localId, String text);

    IssueSummary getIssueState(long localId);

    /**
     * The return type is a boxed Long, so callers must allow for a null result.
     */
    Long getServerId(long localId);

    String getLastMessage(long localId);

    void setPublishId(long localId, String publishId);

    String getUrl(long localId);

    void clearMessages(long localId);

    void setAuthorName(long localId, String name);

    void setLanguage(long localId, String language);

    void setArchived(long localId, boolean isArchived);

    /**
     * Pairs with getIssueByPublishId, since both are keyed by publish id.
     */
    void putIssue(String publishId, IdNamePair pair);

    Attachment getStatus(long localId);

    boolean hasUnsentMessage(long localId);

}
