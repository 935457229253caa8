/*
 * Immutable event pairing a changed message with a flag for the option picker overlay; both values
 * are fixed at construction.
 */
package app.core.chat.reply;

import app.core.chat.conversation.message.Message;

/**
 * A message of the open conversation changed; showsOverlay tells whether it now shows an option
 * picker over the list.
 */
public class MessageUpdate {
    public final Message message;
    public final boolean showsOverlay;

    public MessageUpdate(Message message, boolean showsOverlay) {
        this.message = message;
        this.showsOverlay = showsOverlay;
    }
}
