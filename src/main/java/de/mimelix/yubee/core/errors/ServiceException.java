/*
 * ErrorHandler creates it for a retrofit HttpException, kept as the cause.
 */
package de.mimelix.yubee.core.errors;

/**
 * The server answered with an HTTP error status.
 */
public final class ServiceException extends AppException {

    public ServiceException(Throwable cause) {
        super(cause);
    }
}
