/*
 * Specializes the chat library's AttachmentMessage of the same simple name for files sent by the
 * user. It fixes the size at 0 and both flags at false, takes the message type from the caller,
 * and always reports isAdminOnly as false.
 */
package app.core.chat.conversation.message;

import app.chat.message.MessagePayload;
import app.chat.message.MessageType;

/**
 * A file the user attached to a conversation.
 */
public class AttachmentMessage extends app.chat.message.AttachmentMessage {

    protected AttachmentMessage(AttachmentMessage other) {
        super(other);
    }

    public AttachmentMessage(String body, String conversationId, long timestamp, MessagePayload payload, String url, String fileName, String mimeType, MessageType type) {
        super(body, conversationId, timestamp, payload, 0, url, fileName, mimeType, false, false, type);
    }

    /**
     * Subclasses override copy() again, so each copy keeps its own class.
     */
    @Override
    public AttachmentMessage copy() {
        return new AttachmentMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return false;
    }
}
