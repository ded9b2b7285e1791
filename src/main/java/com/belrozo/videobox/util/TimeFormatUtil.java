/*
 * Formats timestamps into localized strings. Time and date come from TimeUtil, and a date with
 * time is filled into a resource template through the "date" and "time" keys. When showToday is
 * set, a timestamp whose day difference from now is -1, 0 or 1 uses a time-only template.
 */
package com.belrozo.videobox.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import us.zoom.androidlib.util.TimeUtil;
import us.zoom.template.Template;
import us.zoom.videomeetings.R;

public class TimeFormatUtil {

    public static String formatTime(Context context, long dateTime) {
        return TimeUtil.formatTime(context, dateTime);
    }

    public static String formatDate(Context context, long dateTime, boolean showYear) {
        // showYear picks between the two TimeUtil date formats.
        return showYear ? TimeUtil.formatDateWithYear(context, dateTime) :TimeUtil.formatDate(context, dateTime);
    }

    public static String formatDateTime(Context context, long dateTime, boolean showYear) {
        // This overload always passes showToday as true.
        return formatDateTime(context, dateTime, showYear, true);
    }

    public static String formatDateTime(Context context, long dateTime, boolean showYear, boolean showToday) {

        if (showToday) {
            // The current time is read on every call, so the same timestamp can format differently
            // depending on when the call runs.
            int diffDay = TimeUtil.dateDiff(dateTime, System.currentTimeMillis());
            // Difference 0 selects zm_today_time, 1 selects zm_tomorrow_time and -1 selects
            // zm_yesterday_time, and each fills only the "time" placeholder.
            if (diffDay == 0) {
                Map<String, String> map = new HashMap<>();
                map.put("time", formatTime(context, dateTime));
                Template tpl = new Template(context.getString(R.string.zm_today_time));
                return tpl.format(map);
            } else if (diffDay == 1) {
                Map<String, String> map = new HashMap<>();
                map.put("time", formatTime(context, dateTime));
                Template tpl = new Template(context.getString(R.string.zm_tomorrow_time));
                return tpl.format(map);
            } else if (diffDay == -1) {
                Map<String, String> map = new HashMap<>();
                map.put("time", formatTime(context, dateTime));
                Template tpl = new Template(context.getString(R.string.zm_yesterday_time));
                return tpl.format(map);
            }
        }
        // This path runs for any other difference, or whenever showToday is false, and fills both
        // "date" and "time" into zm_date_time.
        Map<String, String> map = new HashMap<>();
        map.put("date", formatDate(context, dateTime, showYear));
        map.put("time", formatTime(context, dateTime));
        Template tpl = new Template(context.getString(R.string.zm_date_time));
        return tpl.format(map);
    }
}
