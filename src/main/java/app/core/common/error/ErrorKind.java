/*
 * Failure reasons, each with an int code: HTTP statuses for server replies, and 0 to 2 for local
 * failures.
 */
package app.core.common.error;

/**
 * Why a request failed; intValue is the code passed to callbacks that take an int.
 */
public enum ErrorKind {
    NO_CONNECTION(0),
    NETWORK(1),
    INVALID_AUTH_TOKEN(401),
    AUTH_TOKEN_NOT_PROVIDED(403),
    CONVERSATION_REOPEN_EXPIRED(410),
    NON_RETRIABLE(400),
    FILE_NOT_MODIFIED(304),
    SERVER_ERROR(500),
    INVALID_RESPONSE(2);

    private final int code;

    ErrorKind(int code) {
        this.code = code;
    }

    /**
     * NETWORK gives 1 and FILE_NOT_MODIFIED gives 304, the values ImageLoader passes to onError.
     */
    public int intValue() {
        return code;
    }
}
