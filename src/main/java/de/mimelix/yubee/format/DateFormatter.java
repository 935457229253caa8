/*
 * Turns epoch-millisecond timestamps into display text. formatRelativeDate asks DateHelpers
 * whether the timestamp falls on the current or the previous calendar day and returns a localized
 * word for either. Any other day goes through formatDate$default, which gives a German-locale
 * dd.MM.yyyy date.
 */
package de.mimelix.yubee.format;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public DateFormatter(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * The clock is read once per call. A timestamp later on the current day also yields the today
     * string.
     */
    public final String formatRelativeDate(long timestamp) {
        long now = System.currentTimeMillis();

        if (DateHelpers.Companion.isSameDay(now, timestamp)) {
            return this.resourceProvider.getString(R.string.today);
        } else if (DateHelpers.Companion.isYesterday(now, timestamp)) {
            return this.resourceProvider.getString(R.string.yesterday);
        } else {
            return formatDate$default(this, timestamp, null, 2, null);
        }
    }

    public final String formatDate(long timestamp, String pattern) {
        SimpleDateFormat converter = new SimpleDateFormat(pattern, Locale.GERMANY);
        String formatted = converter.format(new Date(timestamp));
        return formatted;
    }

    /**
     * Bit 2 of mask marks pattern as omitted, so the dd.MM.yyyy pattern replaces it. Any other
     * mask keeps the caller's pattern.
     */
    public static String formatDate$default(DateFormatter formatter, long timestamp, String pattern, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pattern = "dd.MM.yyyy";
        }

        return formatter.formatDate(timestamp, pattern);
    }

    private final ResourceProvider resourceProvider;
}
