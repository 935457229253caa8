/*
 * ErrorHandler's fallback: it wraps whatever failure was neither an IOException nor an
 * HttpException.
 */
package de.mimelix.yubee.core.exception;

import de.mimelix.yubee.core.errors.AppException;

/**
 * A failed server call that is neither a connection nor an HTTP error, e.g. an unreadable answer.
 */
public final class GenericException extends AppException {

    public GenericException(Throwable cause) {
        super(cause);
    }
}
