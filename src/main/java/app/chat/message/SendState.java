package app.chat.message;

/**
 * Send state of a message.
 */
public enum SendState
{
    /**
     * Failed to send and may be sent again.
     */
    UNSENT_RETRYABLE,
    UNSENT_NOT_RETRYABLE,
    SENDING,
    SENT,
}
