/*
 * Keeps one formatter per pattern and locale in a static map that grows with each new pair and is
 * never cleared. getInstance is synchronized on the class; format and parse are synchronized on
 * the instance.
 */
package app.core.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A date pattern in a locale, shared per pattern and locale; format and parse are synchronized
 * because SimpleDateFormat is not thread-safe.
 */
public class DateFormatter {

    private static final Map<String, DateFormatter> cache = new HashMap<>();
    private final SimpleDateFormat format;

    private DateFormatter(String pattern, Locale locale) {
        this.format = new SimpleDateFormat(pattern, locale);
    }

    public static synchronized DateFormatter getInstance(String pattern, Locale locale) {
        // Joins pattern and locale with a pipe, for example "yyyy-MM-dd|en_US".
        String key = pattern + "|" + locale;
        DateFormatter formatter = cache.get(key);
        if (formatter == null) {
            formatter = new DateFormatter(pattern, locale);
            cache.put(key, formatter);
        }
        return formatter;
    }

    public synchronized String format(Date date) {
        return format.format(date);
    }

    /**
     * Throws ParseException when the start of the text does not match the pattern.
     */
    public synchronized Date parse(String text) throws ParseException {
        return format.parse(text);
    }
}
