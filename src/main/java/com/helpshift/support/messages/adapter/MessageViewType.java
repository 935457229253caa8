/*
 * Fixed int keys 1 to 20, one per kind of message row, given explicitly rather than taken from the
 * declaration order.
 */
package com.helpshift.support.messages.adapter;

/**
 * RecyclerView view types of conversation messages; key is the int handed to the adapter.
 */
public enum MessageViewType {
    ADMIN_TEXT_MESSAGE(1),
    USER_TEXT_MESSAGE(2),
    USER_SCREENSHOT_ATTACHMENT(3),
    ADMIN_ATTACHMENT_IMAGE(4),
    ADMIN_ATTACHMENT_GENERIC(5),
    REQUESTED_APP_REVIEW(6),
    CONFIRMATION_REJECTED(7),
    ADMIN_REQUEST_ATTACHMENT(8),
    REQUEST_FOR_REOPEN(9),
    ADMIN_SUGGESTIONS_LIST(10),
    USER_SELECTABLE_OPTION(11),
    SYSTEM_DATE(12),
    SYSTEM_DIVIDER(13),
    SYSTEM_PUBLISH_ID(14),
    ADMIN_REDACTED_MESSAGE(15),
    USER_REDACTED_MESSAGE(16),
    SYSTEM_CONVERSATION_REDACTED_MESSAGE(17),
    USER_ATTACHMENT_GENERIC(18),
    ACTION_CARD_MESSAGE(19),
    USER_SMART_INTENT_MESSAGE(20);

    /**
     * Unique across constants, which getEnum relies on to return the single match.
     */
    public final int key;

    MessageViewType(int key) {
        this.key = key;
    }

    /**
     * Null for an unknown key.
     */
    public static MessageViewType getEnum(int key) {
        // Linear scan over all constants; a key outside 1 to 20, such as 0 or 21, finds nothing.
        for (MessageViewType type : values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }
}
