/*
 * A checked exception, so callers installing the SDK must handle it; it carries only a message.
 */
package app.core.exception;

/**
 * Thrown when the SDK cannot be installed with the given keys.
 */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
