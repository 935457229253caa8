/*
 * Singleton helper that maps a null string to the empty string and returns any other string,
 * including "", unchanged.
 */
package de.mimelix.yubee.view.main.simulatorstart.tripdata;

public final class NullSafeStrings {
    public static final NullSafeStrings INSTANCE = new NullSafeStrings();

    private NullSafeStrings() {
    }

    public final String orEmpty(final String s) {
        if (s != null) {
            return s;
        }
        return "";
    }
}
