/*
 * Polls the server for the current user's conversations changed since a cursor kept in the
 * key-value store, hands them to PollerSyncManager, and advances the cursor to the newest
 * updatedAt seen. The request chain is built per poll, so api_key and then platform_id are added
 * on the way in. A non-JSON reply or an error status surfaces as an ApiException.
 */
package app.core.conversation;

import com.helpshift.util.SdkLog;

import app.core.auth.ConfigProvider;
import app.core.base.context.DeviceContext;
import app.core.common.data.network.AuthWrapper;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.RequestParams;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.data.network.ResponseParser;
import app.core.common.error.ApiException;
import app.core.conversation.data.ConversationStore;
import app.issue.data.Issue;
import app.platform.Platform;
import app.platform.http.FormData;
import poller.sync.PollerSyncManager;
import poller.sync.error.SyncException;

import java.util.List;
import java.util.Map;

/**
 * Fetches the user's conversations changed since the last poll and syncs them into the store.
 */
public class ConversationPoller {

    private final Platform platform;
    private final DeviceContext context;

    public ConversationPoller(Platform platform, DeviceContext context) {
        this.platform = platform;
        this.context = context;
    }

    /**
     * Does nothing without a logged-in user or while the session is cleared.
     */
    public void poll() throws SyncException {
        ConfigProvider user = context.getUserSession().getCurrentUser();
        // Returns silently when no user is logged in or the session config is disabled, leaving
        // the cursor unchanged.
        if (user == null || !context.getSessionComponent().getSessionManager().getConfig().isEnabled()) {
            return;
        }
        Map<String, String> params = RequestParams.create(user);
        // The first poll sends since=0.
        long since = platform.getKeyValueStore().getLong("poll_cursor", 0L);
        params.put("since", String.valueOf(since));
        // A GET, so the parameters go in the query string; this chain has no retry or cache layer.
        String body = new NetworkRequest(new AuthWrapper(new ResponseParser(new RequestSender(
                new RequestUrl("/conversations/", context.getAuthProvider(), platform, "GET"), platform)), platform))
                .execute(new FormData(params)).body;
        List<Issue> conversations = platform.messageFactory().parseIssues(body);
        new PollerSyncManager(context, platform, user, context.getUserSession(), new ConversationStore(platform, context))
                .sync(conversations, false);
        // The cursor never moves back: with since at 100 and conversations at 90 and 150 it
        // becomes 150, and an empty list keeps it at 100.
        long cursor = since;
        for (Issue conversation : conversations) {
            cursor = Math.max(cursor, conversation.updatedAt);
        }
        // Written only after sync returns, so a failed sync keeps the old cursor and the next poll
        // asks for the same range.
        platform.getKeyValueStore().putLong("poll_cursor", cursor);
    }

    /**
     * Polls, logging a failure instead of passing it on; the store's listeners learn how it ended.
     */
    public void pollSafely() {
        // notifyPolled gets false on success and true after an ApiException or SyncException;
        // other exceptions propagate without a notification.
        try {
            poll();
            context.getStore().notifyPolled(false);
        } catch (ApiException | SyncException e) {
            SdkLog.error("HS_Poller", "Poll failed", e);
            context.getStore().notifyPolled(true);
        }
    }
}
