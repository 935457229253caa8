/*
 * Both parts come from converting the same quantity and cutting off the fraction with a long cast;
 * format joins them with a colon. Example: 3,900 s is 1.083 h, shown as 1, and 65 min, of which 65
 * mod 60 = 5 remains, padded to 05.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a duration as whole hours and two-digit whole minutes, e.g. 3,900 s as "1:05"; callers
 * put the hour symbol after it.
 */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    public static String format(Quantity<TimeUnit2> duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        return formatHours(duration) + ":" + formatMinutes(duration);
    }

    public static String formatHours(Quantity<TimeUnit2> duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        return String.valueOf((long) duration.convertTo(TimeUnit2.HOUR).getValue());
    }

    /**
     * Only the minutes past the full hour, so 3,900 s gives "05".
     */
    public static String formatMinutes(Quantity<TimeUnit2> duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        // The modulo drops the full hours that formatHours already shows; a negative duration
        // gives a negative remainder, as Java's % keeps the sign.
        long minutes = (long) duration.convertTo(TimeUnit2.MINUTE).getValue() % 60;
        return String.format("%02d", minutes);
    }
}
