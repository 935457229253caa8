/*
 * System message whose body is the given id card text, with a published flag that is copied into
 * clones.
 */
package app.chat.message;

public class PublishIdMessage extends SystemMessage {

    public boolean published;

    private PublishIdMessage(PublishIdMessage other) {
        super(other);
        this.published = other.published;
    }

    /**
     * The idCard argument becomes the message body passed to SystemMessage.
     */
    public PublishIdMessage(String idCard, String conversationId, long timestamp, boolean published) {
        super(idCard, conversationId, timestamp, MessageType.SYSTEM_PUBLISH_ID);
        this.published = published;
    }

    @Override
    public PublishIdMessage copy() {
        return new PublishIdMessage(this);
    }
}
