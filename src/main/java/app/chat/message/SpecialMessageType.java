package app.chat.message;

/**
 * Type of special message shown in a conversation.
 */
public enum SpecialMessageType
{
    /**
     * An ordinary message with no special role.
     */
    NONE,

    CONVERSATION_ENDED_MESSAGE,

    START_NEW_CONVERSATION,

    CSAT_RATING,

    ARCHIVAL_MESSAGE,

    AUTHOR_MISMATCH,

    REJECTED_MESSAGE,

    REDACTED_STATE,
}
