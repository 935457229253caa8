/*
 * Answers questions about the current user's support state from the platform's stores: which issue
 * or pre-issue is latest, which conversation is on screen, and what unread total the push data
 * gives. Screen metadata is gathered in memory by setMetadata and written only when saveMetadata
 * merges it into the message store.
 */
package app.core.support.session;

import app.core.auth.ConfigProvider;
import app.core.base.context.DeviceContext;
import app.core.support.Config;
import app.core.support.model.StreamRequest;
import app.issue.data.Issue;
import app.issue.store.IdNamePair;
import app.platform.Platform;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The support session of the current user: the open conversations, the unread count from support
 * pushes and polls, and the screen metadata sent with a new conversation.
 */
public class SessionManager {

    private final Platform platform;
    private final DeviceContext context;
    /**
     * Holds only the last screen, section and faq ids; each setMetadata call overwrites all three.
     */
    private final HashMap<String, Serializable> metadata = new HashMap<>();
    /**
     * Volatile, so a value written on one thread is seen by isShown on another without locking.
     */
    private volatile String shownPublishId;

    public SessionManager(Platform platform, DeviceContext context) {
        this.platform = platform;
        this.context = context;
    }

    public Config getConfig() {
        // Returns a new Config on each call, but every Config reads the same store, so a
        // setEnabled through one is seen by the rest.
        return new Config(platform.getKeyValueStore());
    }

    /**
     * The user's latest active issue past the pre-issue stage; null when there is none.
     */
    public Issue getIssueStore() {
        return findLatest(false);
    }

    /**
     * The user's latest active pre-issue, the conversation started from the FAQs; null when none.
     */
    public Issue getFaqStore() {
        return findLatest(true);
    }

    private Issue findLatest(boolean preIssue) {
        ConfigProvider user = context.getUserSession().getCurrentUser();
        // Without a current user, no issues are searched.
        if (user == null) {
            return null;
        }
        Issue latest = null;
        for (Issue issue : platform.getLocalStore().fetchIssues(0).value) {
            // Keeps the match with the greatest updatedAt; because the comparison is strict, the
            // earlier-listed issue wins a tie.
            if (issue.isPreIssue() == preIssue && issue.isActive() && (latest == null || issue.updatedAt > latest.updatedAt)) {
                latest = issue;
            }
        }
        return latest;
    }

    public StreamRequest createStreamRequest(boolean init, Long localId) {
        return new StreamRequest(init, localId);
    }

    public void setMetadata(String screenId, String sectionId, String faqId) {
        metadata.put("screen", screenId);
        metadata.put("section", sectionId);
        metadata.put("faq", faqId);
    }

    void saveMetadata() {
        HashMap<String, Serializable> meta = platform.getMessageStore().getMeta();
        if (meta == null) {
            meta = new HashMap<>();
        }
        // Stored keys other than screen, section and faq survive the merge; those three take the
        // in-memory values, nulls included.
        meta.putAll(metadata);
        platform.getMessageStore().saveMeta(meta);
    }

    /**
     * The SDK screens came back: the open conversation counts as read, so its count is cleared.
     */
    public void onResume() {
        Issue issue = getIssueStore();
        if (issue != null && issue.publishId != null) {
            platform.getDataAccess().putIssue(issue.publishId, null);
        }
    }

    /**
     * The conversation on screen, by publish id, whose new messages are read as they arrive; null
     * when none is shown.
     */
    public void setShownConversation(String publishId) {
        shownPublishId = publishId;
    }

    public boolean isShown(String publishId) {
        // A null id is never shown, even when no conversation is set.
        return publishId != null && publishId.equals(shownPublishId);
    }

    /**
     * Sum of the unread counts kept per conversation publish id.
     */
    public int getPendingCount() {
        String data = platform.getKeyValueStore().getString("push_notification_data");
        if (data == null) {
            return 0;
        }
        int count = 0;
        try {
            Iterator<String> publishIds = new JSONObject(data).keys();
            while (publishIds.hasNext()) {
                IdNamePair pair = platform.getDataAccess().getIssueByPublishId(publishIds.next());
                // Each publish-id key of the stored JSON is looked up and its pair's code is
                // added; an id with no pair adds 0. For example, codes 2 and 3 give 5.
                count += pair != null ? pair.code : 0;
            }
        } catch (JSONException e) {
            // Text that is not a JSON object makes the whole count 0, and any partial sum is
            // discarded.
            return 0;
        }
        return count;
    }
}
