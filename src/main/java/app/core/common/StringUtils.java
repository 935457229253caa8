/*
 * Static string helpers that treat null as a value rather than an error; the private constructor
 * prevents instances.
 */
package app.core.common;

/**
 * Null-safe string checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, "" and blanks only.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /**
     * Two nulls are equal; a null and a value are not.
     */
    public static boolean isEqual(String first, String second) {
        // Compares exactly, so case and surrounding spaces count: "a" and " a" differ.
        return first == null ? second == null : first.equals(second);
    }
}
