/*
 * Admin-only message of type REQUESTED_APP_REVIEW that adds two UI flags for its review button to
 * the base Message2 fields. copy() goes through the private constructor, which carries both flags
 * across.
 */
package app.core.chat.conversation.message;

import app.chat.message.Message2;
import app.chat.message.MessagePayload;
import app.chat.message.MessageType;

/**
 * An agent's request that the user review the app; the button hides once answered.
 */
public class ReviewRequestMessage extends Message2 {

    /**
     * Starts false, and clickable starts true; nothing in this class changes either flag.
     */
    public boolean buttonHidden;
    public boolean clickable = true;

    private ReviewRequestMessage(ReviewRequestMessage other) {
        super(other);
        this.buttonHidden = other.buttonHidden;
        this.clickable = other.clickable;
    }

    public ReviewRequestMessage(String messageId, String body, String conversationId, long timestamp, MessagePayload payload) {
        super(body, conversationId, timestamp, payload, true, MessageType.REQUESTED_APP_REVIEW);
        this.messageId = messageId;
    }

    @Override
    public ReviewRequestMessage copy() {
        return new ReviewRequestMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }
}
