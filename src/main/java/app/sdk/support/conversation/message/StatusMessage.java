package app.sdk.support.conversation.message;

/**
 * A message that only reports a status; it does not decide the resolution state.
 */
public interface StatusMessage {
}
