/*
 * Per-issue draft storage: one stored message per issue id, plus a boolean flag set by message id.
 * Both writes report a boolean result.
 */
package app.core.common.domain.conversation.message;

import app.core.common.conversation.message.StoredMessage;

/**
 * Draft messages per issue, with a flag per message.
 */
public interface MessageStore {
    boolean saveMessage(String issueId, StoredMessage storedMessage);

    StoredMessage getMessage(String issueId);

    boolean setFlag(String issueId, long mid, boolean flag);
}
