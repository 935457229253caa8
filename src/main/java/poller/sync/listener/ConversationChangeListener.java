/*
 * Keeps an unread count per conversation during a sync, stored in the platform's data access as an
 * IdNamePair keyed by publish id. When newly added messages include admin messages, and the
 * conversation has a publish id and is not currently shown, the stored count grows by the number
 * of those messages. The code field of the pair carries the count and the name carries the
 * subject. It also stamps each polled conversation with its last sync id.
 */
package poller.sync.listener;

import app.chat.message.Message2;
import app.core.base.context.DeviceContext;
import app.core.common.domain.session.UserSession;
import app.core.conversation.data.ConversationStore;
import app.issue.data.Issue;
import app.issue.store.IdNamePair;
import app.platform.Platform;

import java.util.List;

/**
 * Second pass of a sync, for a logged-in user: new support messages of a conversation raise its
 * unread count, kept by publish id like the counts of support pushes, unless it is on screen.
 */
public class ConversationChangeListener implements ConversationSyncListener {

    private final DeviceContext context;
    private final Platform platform;
    private final ConversationStore store;
    private final UserSession userSession;

    public ConversationChangeListener(DeviceContext context, Platform platform, ConversationStore store, UserSession userSession) {
        this.context = context;
        this.platform = platform;
        this.store = store;
        this.userSession = userSession;
    }

    @Override
    public void onConversationUpdated(Issue localConversation, Issue remoteConversation) {
        // The polled conversation's update time becomes its lastSyncId; the local copy is not
        // read.
        remoteConversation.lastSyncId = remoteConversation.updatedAt;
    }

    /**
     * A changed message does not change the count.
     */
    @Override
    public void onMessagesUpdated(List<Message2> existingMessages, List<Message2> updatedMessages) {
    }

    @Override
    public void onMessagesAdded(Issue conversation, List<Message2> addedMessages) {
        // Only admin messages are counted, so the user's own messages never raise the count.
        int added = 0;
        for (Message2 message : addedMessages) {
            if (message.admin) {
                added++;
            }
        }
        // Leaves the count alone when there are no admin messages, when there is no publish id to
        // key it by, or while the conversation is shown.
        if (added == 0 || conversation.publishId == null || context.getSessionComponent().getSessionManager().isShown(conversation.publishId)) {
            return;
        }
        IdNamePair current = platform.getDataAccess().getIssueByPublishId(conversation.publishId);
        // Example: a stored count of 2 plus 3 new admin messages stores 5; with nothing stored yet
        // the count starts from 0 and becomes 3.
        int count = (current != null ? current.code : 0) + added;
        // The pair is replaced whole, so the stored name always follows the latest polled subject.
        platform.getDataAccess().putIssue(conversation.publishId, new IdNamePair(count, conversation.subject));
    }
}
