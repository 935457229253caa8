/*
 * Checks DateHelpers.isSameDay and isYesterday on calendar days around a year boundary. Times are
 * built with GregorianCalendar in the default time zone, so the hours are local wall-clock hours.
 */
package de.mimelix.yubee.format;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;

/** Calendar days in the device's time zone. */
public class DateHelpersTest {

    /**
     * month is Calendar's zero-based month constant, and the minute is always 0.
     */
    private static long at(int year, int month, int day, int hour) {
        return new GregorianCalendar(year, month, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void sameDayAndYesterdayCrossTheYearEnd() {
        long newYearMorning = at(2024, Calendar.JANUARY, 1, 8);

        assertTrue(DateHelpers.Companion.isSameDay(newYearMorning, at(2024, Calendar.JANUARY, 1, 23)));
        // Same day and month one year earlier is not the same day, so the year takes part in the
        // comparison.
        assertFalse(DateHelpers.Companion.isSameDay(newYearMorning, at(2023, Calendar.JANUARY, 1, 8)));
        // Late on the last day of the previous year counts as yesterday, so the check crosses the
        // year boundary. Two days back does not count.
        assertTrue(DateHelpers.Companion.isYesterday(newYearMorning, at(2023, Calendar.DECEMBER, 31, 23)));
        assertFalse(DateHelpers.Companion.isYesterday(newYearMorning, at(2023, Calendar.DECEMBER, 30, 23)));
    }
}
