/*
 * Maps each message kind to its server type string; MessageParser calls fromValue on the JSON type
 * and branches on the result.
 */
package app.chat.message;

/**
 * Kind of a message, with the type value the server uses for it.
 */
public enum MessageType {
    /**
     * The user's text is "txt_user", while plain "txt" is the admin text, which is also where
     * unmatched types end up.
     */
    USER_TEXT("txt_user"),
    ADMIN_TEXT("txt"),
    ADMIN_OPTION_INPUT("options"),
    ADMIN_ACTION_CARD("action_card"),
    REQUESTED_APP_REVIEW("review_request"),
    REQUESTED_REOPEN("reopen_request"),
    USER_ATTACHMENT("user_file"),
    ADMIN_BOT_CONTROL("bot_control"),
    ADMIN_ATTACHMENT("rfa_file"),
    REQUESTED_SCREENSHOT("rsc"),
    FAQ_LIST("faq_list"),
    FAQ_LIST_WITH_OPTION_INPUT("faq_list_msg_with_option_input"),
    CONFIRMATION_ACCEPTED("ca"),
    CONFIRMATION_REJECTED("ncr"),
    ACCEPTED_APP_REVIEW("ar"),
    USER_SMART_INTENT("smart_intent"),
    SYSTEM_DATE("system_date"),
    SYSTEM_DIVIDER("system_divider"),
    SYSTEM_PUBLISH_ID("system_publish_id"),
    SYSTEM_CONVERSATION_REDACTED("system_redacted");

    public final String value;

    MessageType(String value) {
        this.value = value;
    }

    /**
     * Null for an unknown value.
     */
    public static MessageType fromValue(String value) {
        // Linear scan with exact, case-sensitive equality: "TXT" or a null value gives null.
        for (MessageType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
