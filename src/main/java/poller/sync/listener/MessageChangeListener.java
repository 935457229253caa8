/*
 * Each of the three callbacks changes in place the objects it is given: the polled conversation,
 * the stored messages, or the conversation that receives new messages. Nothing is persisted here,
 * so the results take effect only through whatever holds those objects afterwards.
 */
package poller.sync.listener;

import app.chat.message.Message2;
import app.core.common.domain.session.UserSession;
import app.core.conversation.data.ConversationStore;
import app.issue.data.Issue;

import java.util.List;

/**
 * First pass of a sync: carries the local-only state of a stored conversation (local id, draft,
 * read flag, whether older messages are still to load, unless the polled page leaves older ones
 * itself) over to the polled one that replaces it,
 * marks conversations with new support messages unread, and merges changed messages into the
 * stored ones, so their observers see the change.
 */
public class MessageChangeListener implements ConversationSyncListener {

    private final ConversationStore store;
    private final UserSession userSession;

    public MessageChangeListener(ConversationStore store, UserSession userSession) {
        this.store = store;
        this.userSession = userSession;
    }

    @Override
    public void onConversationUpdated(Issue localConversation, Issue remoteConversation) {
        // The polled copy replaces the stored one, so without these copies the local id, the draft
        // and the read flag would be lost.
        remoteConversation.localId = localConversation.localId;
        remoteConversation.draft = localConversation.draft;
        remoteConversation.read = localConversation.read;
        // The OR keeps older messages loadable if either side reports them; only when both sides
        // say false does the result say false.
        remoteConversation.hasOlderMessages |= localConversation.hasOlderMessages;
    }

    @Override
    public void onMessagesUpdated(List<Message2> existingMessages, List<Message2> updatedMessages) {
        // The lists are paired by index: updatedMessages must hold, at each position, the update
        // for the stored message there and be at least as long, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < existingMessages.size(); i++) {
            existingMessages.get(i).mergeFrom(updatedMessages.get(i));
        }
    }

    @Override
    public void onMessagesAdded(Issue conversation, List<Message2> addedMessages) {
        for (Message2 message : addedMessages) {
            // One admin message is enough: the conversation is flagged unread and the loop stops.
            // Messages from the user alone leave read as it was.
            if (message.admin) {
                conversation.read = false;
                conversation.hasUnread = true;
                return;
            }
        }
    }
}
