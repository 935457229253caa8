/*
 * Compares calendar days in the device's default time zone. Each timestamp becomes a Calendar, and
 * two are the same day when YEAR and DAY_OF_YEAR both match. isYesterday first shifts the
 * reference back one day and then applies the same check.
 */
package de.mimelix.yubee.format;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Calendar;
import java.util.Date;

public final class DateHelpers {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        private final Calendar toCalendar(long timestamp) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(timestamp));
            return calendar;
        }

        /**
         * DAY_OF_YEAR alone would match the same day number in different years, so YEAR is
         * compared as well.
         */
        private final boolean isSameDayOfYear(Calendar calendar, Calendar other) {
            return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
        }

        public final boolean isSameDay(long timestamp, long other) {
            Calendar calendar = toCalendar(timestamp);
            Calendar otherCalendar = toCalendar(other);
            return isSameDayOfYear(calendar, otherCalendar);
        }

        public final boolean isYesterday(long timestamp, long other) {
            Calendar dayBefore = toCalendar(timestamp);
            // Adding -1 to DAY_OF_MONTH rolls over month and year boundaries. On a year's first
            // day the reference becomes the previous year's last day, and its YEAR then matches
            // that day's timestamps.
            dayBefore.add(Calendar.DAY_OF_MONTH, -1);
            Calendar otherCalendar = toCalendar(other);
            return isSameDayOfYear(dayBefore, otherCalendar);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
