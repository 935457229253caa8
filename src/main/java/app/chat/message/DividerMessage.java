/*
 * Bodyless system message that marks a divider in a conversation, with a sticky flag fixed at
 * construction and carried into copies.
 */
package app.chat.message;

// SystemMessage without body that marks a divider.
public class DividerMessage extends SystemMessage {

    public final boolean sticky;

    private DividerMessage(DividerMessage other) {
        super(other);
        this.sticky = other.sticky;
    }

    public DividerMessage(String conversationId, long timestamp, boolean sticky) {
        // The body is empty; the divider carries no text of its own.
        super("", conversationId, timestamp, MessageType.SYSTEM_DIVIDER);
        this.sticky = sticky;
    }

    @Override
    public DividerMessage copy() {
        return new DividerMessage(this);
    }
}
