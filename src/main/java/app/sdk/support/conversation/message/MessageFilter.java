/*
 * A test applied to each message; loadMessages keeps only those it accepts.
 */
package app.sdk.support.conversation.message;

import app.chat.message.Message2;

/**
 * Chooses messages to load.
 */
public interface MessageFilter {
    boolean accept(Message2 message);
}
