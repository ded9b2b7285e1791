/*
 * Formats times with DateUtils in the device's locale and compares them by calendar day in the
 * default time zone. formatTimeCap chooses between the time alone and date plus time by calling
 * isSameDate against the current clock.
 */
package us.zoom.androidlib.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

public class TimeUtil {

    public static String formatTime(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME);
    }

    public static String formatDate(Context context, long time) {
        // The year is left out; formatDateWithYear is the variant that shows it.
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
    }

    public static String formatDateWithYear(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * A time's caption: the time alone today, with its date on other days.
     */
    public static String formatTimeCap(Context context, long time) {
        if (isSameDate(time, System.currentTimeMillis())) {
            return formatTime(context, time);
        }
        return formatDate(context, time) + " " + formatTime(context, time);
    }

    /**
     * Calendar days from time2's day to time1's: 1 when time1 is the day after.
     */
    public static int dateDiff(long time1, long time2) {
        // Example: 23:30 on 1 March and 00:10 on 2 March give 1, though they are only 40 minutes
        // apart. The result is negative when time1's day is earlier.
        return (int) (dayNumber(time1) - dayNumber(time2));
    }

    private static long dayNumber(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // The local date is rebuilt at UTC midnight, so consecutive days are exactly DAY_IN_MILLIS
        // apart. Local days of 23 or 25 hours around clock changes therefore cannot skew the
        // division.
        Calendar utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis() / DateUtils.DAY_IN_MILLIS;
    }

    /**
     * True when both times fall on the same calendar day here.
     */
    public static boolean isSameDate(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // The year is compared too, because a day-of-year number repeats every year.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
