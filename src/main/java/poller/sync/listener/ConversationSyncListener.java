/*
 * Callbacks that applyChanges calls for each remote conversation: one for a matched local
 * conversation, then one for added messages and one for updated messages.
 */
package poller.sync.listener;

import app.chat.message.Message2;
import app.issue.data.Issue;

import java.util.List;

public interface ConversationSyncListener {
    void onConversationUpdated(Issue localConversation, Issue remoteConversation);
    void onMessagesUpdated(List<Message2> existingMessages, List<Message2> updatedMessages);
    void onMessagesAdded(Issue conversation, List<Message2> addedMessages);
}
