/*
 * Adapts a local message database to the MessageStore interface, keyed by issue id. Saving is an
 * insert-or-update chosen by a prior lookup, while reads and flag changes are passed straight
 * through.
 */
package app.platform;

import android.content.Context;

import app.core.common.conversation.message.StoredMessage;
import app.core.common.domain.conversation.message.MessageStore;
import app.core.local.message.LocalMessageStore;

public class DraftStore implements MessageStore {

    private final LocalMessageStore store;

    /**
     * The constructor is package-private, so only code in this package can create one.
     */
    DraftStore(Context context) {
        store = LocalMessageStore.getInstance(context);
    }

    @Override
    public boolean saveMessage(String issueId, StoredMessage storedMessage) {
        // The lookup decides between update and insert, so one issue id keeps at most one stored
        // message through this path. The result of whichever call runs is returned as is.
        StoredMessage stored = store.getMessage(issueId);
        if (stored != null) {
            return store.updateMessage(issueId, storedMessage);
        }
        return store.insertMessage(issueId, storedMessage);
    }

    @Override
    public StoredMessage getMessage(String issueId) {
        return store.getMessage(issueId);
    }

    @Override
    public boolean setFlag(String issueId, long mid, boolean flag) {
        return store.setFlag(issueId, mid, flag);
    }
}
