/*
 * Date helpers for the daily pages. They build a yyyyMM month key for requests, compare two dates
 * by calendar day, produce a full-style locale date used for weekday labels, and turn a timestamp
 * into a "time ago" phrase from app string resources. Calendar and formatter work uses the
 * device's default time zone. Only the language codes en, fr, es and de get a date format.
 */
package com.altatro.daily;

import com.altatro.dict.AppResources;
import com.altatro.dict.util.JniApi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    // 每分钟
    private static final int MINUTE_MILLIS = 60 * 1000;
    // 每小时
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    // 每天
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    // 每秒
    private static final int SECOND_MILLIS = 1000;

    // 0 --当月
    public static String getNextMonth(int n) {
        // Returns the month n months before the current one as yyyyMM, with the month zero-padded.
        // When n is less than the current month number it subtracts directly: in month 5 with n =
        // 2 the result is month 3 of the same year. Otherwise it wraps into earlier years: in
        // month 3 with n = 5, n becomes 2, the month becomes 12 - 2 = 10 and the year drops by 1.
        Calendar calendar = Calendar.getInstance();
        // 当前年
        int year = calendar.get(Calendar.YEAR);
        // 月份(0--11)
        int month = calendar.get(Calendar.MONTH) + 1;
        if (n != 0) {
            if (n < month) {
                month = month - n;
            } else {
                n = n - month;
                month = 12 - n % 12;
                year = year - 1 - n / 12;
            }
        }
        if (month < 10) {
            return year + "0" + month;
        } else {
            return "" + year + month;
        }
    }

    /**
     * Throws IllegalArgumentException for null dates; both dates are read in the default time
     * zone.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if ((date1 == null) || (date2 == null)) {
            throw new IllegalArgumentException("The dates must not be null");
        } else {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return isSameDay(cal1, cal2);
        }
    }

    public static boolean isSameDay(Calendar calendar, Calendar othercal) {
        if ((calendar == null) || (othercal == null)) {
            throw new IllegalArgumentException("The dates must not be null");
        } else {
            // Era, year and day of year must all match; comparing the day of year alone would
            // match the same day in different years.
            return (calendar.get(Calendar.ERA) == othercal.get(Calendar.ERA)) && (calendar.get(Calendar.YEAR) == othercal.get(Calendar.YEAR))
                    && (calendar.get(Calendar.DAY_OF_YEAR) == othercal.get(Calendar.DAY_OF_YEAR));
        }
    }

    /**
     * Returns the full-style date for en (US form), fr, es or de; in the US form the weekday comes
     * first, as in "Tuesday, ...". The UK format for en is only printed to standard output and is
     * not returned.
     */
    public static String getDateFormatTime(String language, Date date) {
        DateFormat instance = null;
        if (language.equals("en")) {
            DateFormat ukDateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.UK);
            System.out.println("United Kingdom: " + ukDateFormat.format(date));
            instance = DateFormat.getDateInstance(DateFormat.FULL, Locale.US);
            System.out.println("USA: " + instance.format(date));
        } else if (language.equals("fr")) {
            instance = DateFormat.getDateInstance(DateFormat.FULL, Locale.FRANCE);
            System.out.println("France: " + instance.format(date));
        } else if (language.equals("es")) {
            instance = DateFormat.getDateInstance(DateFormat.FULL, new Locale("es", "ES"));
            System.out.println("spa: " + instance.format(date));
        } else if (language.equals("de")) {
            instance = DateFormat.getDateInstance(DateFormat.FULL, Locale.GERMAN);
            System.out.println("France: " + instance.format(date));
        }
        return instance.format(date);
    }

    public static String getTimeAgo(long time) {
        // Values below 10^12 are taken to be seconds and are scaled to milliseconds.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        long now = System.currentTimeMillis();
        // Times in the future, and times that are zero or negative, read as "just now".
        if (time > now || time <= 0) {
            return JniApi.appcontext.getString(AppResources.StringRes.format_time_justnow);
        }
        final long diff = now - time;
        // Age buckets: under 10 minutes is just now; under 50 minutes gives whole minutes (37.9
        // minutes shows as 37); under 90 minutes is an hour ago; under 24 hours gives whole hours;
        // under 48 hours is yesterday. After that come 2 to 6 days, then about a week for 7 to 10
        // days, and a yyyy-MM-dd date beyond that.
        if (diff < 10 * MINUTE_MILLIS) {
            return JniApi.appcontext.getString(AppResources.StringRes.format_time_justnow);
        } else if (diff < 50 * MINUTE_MILLIS) {
            return String.format(JniApi.appcontext.getString(AppResources.StringRes.format_time_mins), diff / MINUTE_MILLIS);
        } else if (diff < 90 * MINUTE_MILLIS) {
            return JniApi.appcontext.getString(AppResources.StringRes.format_time_anhrago);
        } else if (diff < 24 * HOUR_MILLIS) {
            return String.format(JniApi.appcontext.getString(AppResources.StringRes.format_time_hrs), diff / HOUR_MILLIS);
        } else if (diff < 48 * HOUR_MILLIS) {
            return JniApi.appcontext.getString(AppResources.StringRes.format_time_yesterday);
        } else if (diff / DAY_MILLIS < 7) {
            return String.format(JniApi.appcontext.getString(AppResources.StringRes.format_time_days), diff / DAY_MILLIS);
        } else if (diff / DAY_MILLIS >= 7 && diff / DAY_MILLIS <= 10) {
            return JniApi.appcontext.getString(AppResources.StringRes.format_time_aweekago);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
        }
    }
}
