/*
 * ErrorHandler produces it for any IOException, which it keeps as the cause.
 */
package de.mimelix.yubee.core.errors;

/**
 * The server could not be reached: no connection or a broken transfer.
 */
public final class NetworkException extends AppException {

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
