/*
 * Keeps one NumberFormat for the German locale, reachable statically and through the companion, so
 * numbers use a comma as the decimal separator.
 */
package de.mimelix.yubee.measures.quantity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormats {
    public static final Companion companion = new Companion(null);

    /**
     * Created once when the class loads, and every caller shares it.
     */
    private static final NumberFormat numberFormat = NumberFormat.getInstance(Locale.GERMANY);

    public static final class Companion {

        public final NumberFormat getNumberFormat() {
            return NumberFormats.getNumberFormat();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public static final NumberFormat getNumberFormat() {
        return numberFormat;
    }
}
