package app.core.chat.conversation.message;

import app.chat.message.MessagePayload;
import app.chat.message.MessageType;

/**
 * A screenshot the user attached in answer to a screenshot request.
 */
public class ScreenshotAttachmentMessage extends AttachmentMessage {

    private ScreenshotAttachmentMessage(ScreenshotAttachmentMessage other) {
        super(other);
    }

    public ScreenshotAttachmentMessage(String body, String conversationId, long timestamp, MessagePayload payload, String url, String fileName, String mimeType) {
        super(body, conversationId, timestamp, payload, url, fileName, mimeType, MessageType.REQUESTED_SCREENSHOT);
    }

    @Override
    public ScreenshotAttachmentMessage copy() {
        return new ScreenshotAttachmentMessage(this);
    }
}
