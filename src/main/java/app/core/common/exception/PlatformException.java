/*
 * Unchecked wrapper for an exception; because the constructor is private, instances are made only
 * through wrap.
 */
package app.core.common.exception;

/**
 * A failure of a platform service, wrapping its cause.
 */
public class PlatformException extends RuntimeException {

    private PlatformException(Exception cause) {
        super(cause);
    }

    public static PlatformException wrap(Exception e) {
        return new PlatformException(e);
    }
}
