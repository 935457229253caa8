/*
 * Forwards to DateFormatter.getInstance, so callers share the cached formatter for each pattern
 * and locale.
 */
package app.core.common.util;

import java.util.Locale;

/**
 * Date helpers.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static DateFormatter getDateFormatter(String pattern, Locale locale) {
        return DateFormatter.getInstance(pattern, locale);
    }
}
