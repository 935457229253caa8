/*
 * Turns a day, month and year into epoch milliseconds. It joins them into a day-month-year string
 * with formatDate and parses that with SimpleDateFormat in the JVM's default time zone, so the
 * result is the start of that day in local time.
 */
package de.mimelix.yubee.legal;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
  public static final DateFormatter DEFAULT = new DateFormatter(null);

  public static final class DateFormatter {
    private DateFormatter() {}

    public final long toMillis(int day, int month, int year) {
      try {
        SimpleDateFormat parser = new SimpleDateFormat("dd-MM-yyyy");
        // The two-letter pattern fields still read the unpadded numbers from formatDate, because
        // each field ends at a dash. Out-of-range values roll over, since the parser is lenient by
        // default.
        Date date = parser.parse(formatDate(day, month, year));
        Calendar outdatedDate = Calendar.getInstance();
        outdatedDate.setTime(date);
        return outdatedDate.getTimeInMillis();
      } catch (Throwable thrown) {
        // passes the checked parse exception on unchanged without declaring it
        throw sneakyThrow(thrown);
      }
    }

    public final String formatDate(int day, int month, int year) {
      return day + "-" + month + "-" + year;
    }

    /**
     * The marker argument is ignored; this constructor lets the static DEFAULT be built with null.
     */
    public DateFormatter(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original exception is thrown
     * as is and callers need not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
