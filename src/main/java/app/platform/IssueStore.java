/*
 * Keeps per-issue state in database records keyed by a long issue id, plus a JSON map of
 * notification data in the settings store. Every setter follows the same steps: load the stored
 * record or start a fresh builder, change one field, and save the whole record back. This means a
 * setter creates the record if it does not exist. Getters read the record and return null for most
 * missing fields. getUrl is the exception and returns "", and the boolean getters default to true
 * or false. The notification map is a separate JSON string keyed by publish id.
 */
package app.platform;

import android.content.Context;

import app.core.common.StringUtils;
import app.core.common.data.AppDatabase;
import app.core.chat.attachment.Attachment;
import app.sdk.support.types.IssueSummary;
import app.core.issue.model.record.IssueRecord;
import app.issue.store.IdNamePair;

import org.json.JSONException;
import org.json.JSONObject;

public class IssueStore implements app.issue.store.IssueStore {

    /**
     * Holds the per-issue records that every getter and setter reads or rewrites.
     */
    private AppDatabase database;
    /**
     * Used only for the JSON notification map under "push_notification_data".
     */
    private KeyValueStore settings;

    public IssueStore(Context context, KeyValueStore settings) {
        database = AppDatabase.getInstance(context);
        this.settings = settings;
    }

    // Builder seeded from the stored record, or a fresh one for this id when none is stored yet.
    private synchronized IssueRecord.IssueRecordBuilder loadOrNewRecord(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        IssueRecord.IssueRecordBuilder builder = issue == null ? new IssueRecord.IssueRecordBuilder(issueId) : new IssueRecord.IssueRecordBuilder(issue);
        return builder;
    }

    @Override
    public void clearMessages(long issueId) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);

        // Clearing means archiving the record and dropping its draft. No other field changes.
        builder.setArchived(true);
        builder.setDraftText(null);
        database.saveIssue(builder.build());
    }

    @Override
    public boolean hasUnsentMessage(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        // Returns true when there is no record or its read value is unset; otherwise it returns
        // the stored read flag.
        return issue == null || issue.read == null ? true : issue.read;
    }

    @Override
    public void markSynced(long issueId) {
        // Ids of zero or below are ignored. For a positive id, the whole record is deleted, not
        // just a flag.
        if (issueId > 0) {
            database.deleteIssue(issueId);
        }
    }

    @Override
    public synchronized String getDraft(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        return issue != null ? issue.draftText : null;
    }

    @Override
    public synchronized void setDraftText(long issueId, String draft) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setDraftText(draft);
        database.saveIssue(builder.build());
    }

    @Override
    public synchronized void setPublishId(long issueId, String publishId) {
        // A null publish id is stored as an empty string instead.
        if (publishId == null) { publishId = ""; }
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setPublishId(publishId);
        database.saveIssue(builder.build());
    }

    @Override
    public synchronized void setStatus(long issueId, Attachment attachment) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setStatus(attachment);
        database.saveIssue(builder.build());
    }

    @Override
    public IdNamePair getIssueByPublishId(String publishId) {
        String issueJsonString = settings.getString("push_notification_data");
        // An empty or missing map means no entry. The map looks like
        // {"p1":{"notification_count":3,"notification_title":"Hi"}}; asking for "p1" returns a
        // pair of 3 and "Hi".
        if (StringUtils.isEmpty(issueJsonString)) {
            return null;
        }
        try {
            JSONObject issueJson = new JSONObject(issueJsonString);
            if (issueJson.has(publishId)) {
                JSONObject data = issueJson.getJSONObject(publishId);
                int code = data.getInt("notification_count");
                String label = data.getString("notification_title");
                IdNamePair pair = new IdNamePair(code, label);
                return pair;
            }
        } catch (JSONException e) {
        }
        // A missing key, or a JSON error while parsing or reading the fields, gives null.
        return null;
    }

    @Override
    public synchronized String getAuthorName(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        return issue != null ? issue.authorName : null;
    }

    @Override
    public synchronized String getAuthorEmail(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        return issue != null ? issue.authorEmail : null;
    }

    @Override
    public synchronized void setAuthorName(long issueId, String authorName) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setAuthorName(authorName);
        database.saveIssue(builder.build());
    }

    @Override
    public void setArchived(long issueId, boolean archived) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setArchived(archived);
        database.saveIssue(builder.build());
    }

    @Override
    public void putIssue(String publishId, IdNamePair pair) {
        String issueJsonString = settings.getString("push_notification_data");
        if (StringUtils.isEmpty(issueJsonString)) {
            // Starting from an empty object lets the first put create the map.
            issueJsonString = "{}";
        }
        try {
            JSONObject issueJson = new JSONObject(issueJsonString);
            // A null pair removes that publish id's entry instead of storing one.
            if (pair == null) {
                issueJson.remove(publishId);
            } else {
                JSONObject data = new JSONObject();
                data.put("notification_count", pair.code);
                data.put("notification_title", pair.label);
                issueJson.put(publishId, data);
            }
            // The whole map is rewritten on each call. If a JSON error is thrown first, this line
            // is skipped and the stored string stays unchanged.
            settings.putString("push_notification_data", issueJson.toString());
        } catch (JSONException ignored) {
        }
    }

    @Override
    public synchronized void setLastMessage(long issueId, String lastMessage) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setLastMessage(lastMessage);
        database.saveIssue(builder.build());
    }

    @Override
    public synchronized void setLanguage(long issueId, String language) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setLanguage(language);
        database.saveIssue(builder.build());
    }

    @Override
    public void setLastActivity(long issueId, long lastActivity) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setLastActivity(lastActivity);
        database.saveIssue(builder.build());
    }

    @Override
    public Long getServerId(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        // The boxed Long allows null when no record exists.
        return issue != null ? issue.serverId : null;
    }

    @Override
    public synchronized String getUrl(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        // Unlike the other getters, a missing record gives an empty string here.
        return issue != null ? issue.url : "";
    }

    @Override
    public synchronized Attachment getStatus(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        return issue != null ? issue.status : null;
    }

    @Override
    public synchronized IssueSummary getIssueState(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        IssueSummary summary = null;

        if (issue != null) {
            String publishId = issue.publishId;
            long updatedAt = issue.updatedAt;
            int state = issue.state;

            // A record without a publish id yields no summary, even though it has a state and an
            // update time.
            if (!StringUtils.isEmpty(publishId)) {

                summary = new IssueSummary(publishId, updatedAt, state);
            }
        }
        return summary;
    }

    @Override
    public synchronized void setRead(long issueId, boolean read) {
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setRead(read);
        database.saveIssue(builder.build());
    }

    @Override
    public synchronized String getLastMessage(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        return issue != null ? issue.lastMessage : null;
    }

    @Override
    public synchronized boolean isDeleted(long issueId) {
        IssueRecord issue = database.getIssue(issueId);
        // A missing record counts as not deleted.
        return issue != null ? issue.deleted : false;
    }

    @Override
    public synchronized void setIssueState(long issueId, IssueSummary summary) {
        // summary must not be null, because its fields are read directly. The three values are
        // stored together in one save.
        IssueRecord.IssueRecordBuilder builder = loadOrNewRecord(issueId);
        builder.setSummaryId(summary.publishId);
        builder.setUpdatedAt(summary.updatedAt);
        builder.setState(summary.state);
        database.saveIssue(builder.build());
    }

}
