/*
 * Unchecked exception carrying an ErrorKind; its message always starts with the kind's name.
 */
package app.core.common.error;

/**
 * A failed request to the support server; errorType tells why.
 */
public class ApiException extends RuntimeException {
    public final ErrorKind errorType;

    public ApiException(ErrorKind errorType, Throwable cause) {
        super(errorType.name(), cause);
        this.errorType = errorType;
    }

    /**
     * Produces messages such as "SERVER_ERROR: 503 " followed by the reply body.
     */
    public ApiException(ErrorKind errorType, String message) {
        super(errorType.name() + ": " + message);
        this.errorType = errorType;
    }
}
