/*
 * Single-method listener that is handed the message list of a stream.
 */
package app.core.support.model;

import app.chat.message.Message2;

import java.util.List;

/**
 * Receives the messages of a stream.
 */
public interface StreamCallback {
    void onMessages(List<Message2> messages);
}
