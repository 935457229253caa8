/*
 * Unchecked, as a RuntimeException; every subtype only passes an optional cause to it.
 */
package de.mimelix.yubee.core.errors;

/**
 * Base of the app's own failures; the error handlers pick their message by its subtype.
 */
public class AppException extends RuntimeException {

    public AppException(Throwable cause) {
        super(cause);
    }
}
