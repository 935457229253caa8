/*
 * Admin text message carrying a bot control name and value. Copies keep all three extra fields,
 * and a merge with a reply of the same type refreshes the name and value.
 */
package app.chat.message;

// AdminTextMessage carrying a bot control name and value.
public class AdminBotControlMessage extends AdminTextMessage {

    public String controlName;
    public String controlValue;
    /**
     * Copied with the message, but neither the public constructor nor mergeFrom sets it, so a
     * newly built message holds false.
     */
    public boolean enabled;

    private AdminBotControlMessage(AdminBotControlMessage other) {
        super(other);
        this.controlName = other.controlName;
        this.controlValue = other.controlValue;
        this.enabled = other.enabled;
    }

    public AdminBotControlMessage(String messageId, String body, String conversationId, long timestamp, MessagePayload payload, String controlName, String controlValue) {
        super(messageId, body, conversationId, timestamp, payload, MessageType.ADMIN_BOT_CONTROL);
        this.controlName = controlName;
        this.controlValue = controlValue;
    }

    @Override
    public AdminBotControlMessage copy() {
        return new AdminBotControlMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return false;
    }

    @Override
    public void mergeFrom(Message2 reply) {
        super.mergeFrom(reply);
        // Only a reply of this type supplies control data; otherwise the current name and value
        // stay.
        if (reply instanceof AdminBotControlMessage) {
            AdminBotControlMessage botControlMessage = (AdminBotControlMessage)reply;
            controlName = botControlMessage.controlName;
            controlValue = botControlMessage.controlValue;
        }
    }
}
