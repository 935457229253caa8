/*
 * User-facing attachment errors, each tied to a StringIds resource id that getMessageRes returns.
 */
package app.core.common.error;

import app.core.StringIds;

/**
 * Errors of opening attachments.
 */
public enum ErrorType implements SupportError {
    FILE_NOT_FOUND(StringIds.hs__file_not_found),
    NO_APPS_FOR_OPENING_ATTACHMENT(StringIds.hs__could_not_open_attachment_msg);

    private final int messageRes;

    ErrorType(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public int getMessageRes() {
        return messageRes;
    }
}
