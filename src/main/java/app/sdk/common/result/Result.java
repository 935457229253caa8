/*
 * Holds either a value or an error: success leaves error null and failure leaves value null, so
 * callers tell the two apart by testing error.
 */
package app.sdk.common.result;

/**
 * A value, or the error that kept it from being produced.
 */
public class Result<T> {
    public final T value;
    public final Exception error;

    private Result(T value, Exception error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value, null);
    }

    public static <T> Result<T> failure(Exception error) {
        return new Result<>(null, error);
    }
}
