package app.sdk.support.conversation.message;

/**
 * A message waiting in the send queue; it does not decide the resolution state.
 */
public interface QueuedMessage {
}
