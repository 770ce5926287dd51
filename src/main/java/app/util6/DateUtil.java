/*
 * Static helpers that turn times into strings, day keys and relative phrases, and compare dates by
 * calendar day. Most formatting goes through shared SimpleDateFormat instances built once from
 * decoded patterns. zonedFormat and localFormat are given a time zone by the method that uses
 * them, and that zone stays in place for later calls. The day the app treats as current comes from
 * a stored preference value when one exists, otherwise from the clock shifted back by
 * getLogicalDate. The Date overloads of isSameDay, isBeforeDay and isAfterDay wrap their arguments
 * in default-zone Calendars and defer to the Calendar versions at the end.
 */
package app.util6;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import codec.StringDecoder;
import app.core.DictApplication;

public class DateUtil {

    /**
     * Produces day keys; getDayInt passes its output to Integer.parseInt, so its pattern must
     * yield only digits. Locale.ENGLISH keeps any month or weekday names the same whatever the
     * device locale is.
     */
    private static final SimpleDateFormat dayKeyFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH);
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH);
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH);
    /**
     * localFormat and zonedFormat are shared, and their time zone is changed by setTimeZone calls
     * in the methods that use them; each such call affects every later use of the same instance.
     */
    private static final SimpleDateFormat localFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH);
    private static final SimpleDateFormat zonedFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH);
    /**
     * Used by isValidDate to check a whole string before toDayString parses it with zonedFormat.
     */
    private static final Pattern datePattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * 86,400,000 fits in an int, but products such as days times MILLIS_PER_DAY need a long cast
     * first, as isOlderThanDays does.
     */
    private static final int MILLIS_PER_DAY = 1000 * 60 * 60 * 24;
    private static final int MILLIS_PER_HOUR = 1000 * 60 * 60;
    private static final int MILLIS_PER_MINUTE = 1000 * 60;
    private static final int MILLIS_PER_SECOND = 1000;
    /**
     * The latest instant a Date can hold, so no other Date compares after it.
     */
    public static Date MAX_DATE = new Date(Long.MAX_VALUE);

    /**
     * With includeToday the shift is days - 1, so the range from the key through today covers
     * exactly days days; for example, days = 7 goes back 6 days when includeToday is set and 7
     * when it is not.
     */
    public static String dayKeyDaysAgo(int days, boolean includeToday) {
        Calendar cal = Calendar.getInstance();
        if (includeToday) {
            cal.add(Calendar.DAY_OF_YEAR, -(days - 1));
        } else {
            cal.add(Calendar.DAY_OF_YEAR, -days);
        }
        return dayKeyFormat.format(cal.getTime());
    }

    public static String nowString() {
        return dateTimeFormat.format(new Date());
    }

    public static String todayDayKey() {
        return dayKeyFormat.format(new Date());
    }

    /**
     * Steps back two months, then sets the day to 1. Calendar carries across the year boundary, so
     * the first month of a year gives the first day of the eleventh month of the previous year.
     */
    public static String firstDayTwoMonthsAgo() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return dayKeyFormat.format(cal.getTime());
    }

    /**
     * A parse failure is printed and replaced by the current time, so a caller cannot tell a bad
     * string from a valid one.
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String dateString) {
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static boolean isValidDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        return datePattern.matcher(date).matches();
    }

    /**
     * The zone is set again on each call because other methods set their own zone on the same
     * zonedFormat.
     */
    public static String formatNowZoned() {
        zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return zonedFormat.format(new Date());
    }

    public static String formatMillisZoned(long date) {
        zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return zonedFormat.format(new Date(date));
    }

    /**
     * The ParsePosition overload returns null instead of throwing when nothing parses. That null,
     * and any exception, is turned into the current time.
     */
    public static Date parseZonedDate(String dateString) {
        try {
            zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Date date = zonedFormat.parse(dateString, new ParsePosition(0));
            if (date == null) {
                return new Date();
            }
            return date;
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * A null date stands for today and is shifted by getLogicalDate first; a non-null date is
     * formatted unchanged. The day key is then read back as an int.
     */
    public static int getDayInt(Date date) {
        if (date == null) {
            date = getLogicalDate(new Date());
        }
        return Integer.parseInt(dayKeyFormat.format(date));
    }

    /**
     * Passes null as the default, so with no stored value getDayInt falls back to the logical date
     * for now. A stored date is used as parsed and is not shifted.
     */
    public static int getCurrentDayInt() {
        return getDayInt(storedDateOrDefault(null));
    }

    /**
     * Returns the date saved in the preferences if there is one, else the given date.
     */
    public static Date storedDateOrDefault(Date date) {
        // prefs is read as a static field and may be null. In that case the given date is returned
        // untouched.
        SharedPreferences preferences = DictApplication.prefs;
        if (preferences != null) {
            // A stored value that does not parse still replaces the date, because parseZonedDate
            // returns the current time on failure.
            String stored = preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(stored)) {
                date = parseZonedDate(stored);
            }
        }
        return date;
    }

    /**
     * Times before 3 a.m. count as the previous day.
     */
    public static Date getLogicalDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Only the day moves back and the time of day is kept, so 02:30 becomes 02:30 on the
        // previous day, while 03:00 stays on the same day.
        if (cal.get(Calendar.HOUR_OF_DAY) < 3) {
            cal.add(Calendar.DATE, -1);
        }
        return cal.getTime();
    }

    /**
     * A null date means now. Each call builds its own formatter rather than using the shared ones.
     */
    public static String formatLogicalDate(Date date) {
        Date logicalDate = getLogicalDate(date == null ? new Date() : date);
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH).format(logicalDate);
    }

    /**
     * Zero or negative millis format the current time instead. The zone used is whatever
     * localFormat currently has, which zonedToLocal sets to the default.
     */
    public static String formatLocalTime(long date) {
        if (date <= 0)
            return localFormat.format(new Date());
        else
            return localFormat.format(new Date(date));
    }

    /**
     * Zero or negative millis return a fixed decoded string instead of a formatted time.
     */
    public static String formatDateTime(long date) {
        if (date <= 0)
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        else
            return dateTimeFormat.format(new Date(date));
    }

    /**
     * @param subTitle picks the alternative wording of each phrase
     */
    public static String formatRelativeTime(long date, boolean subTitle) {
        if (date < 1000000000000L) {
            // values with fewer than 13 digits are taken as seconds
            date = date * 1000L;
        }

        // Future times and non-positive values get the same phrase as times less than ten minutes
        // old.
        long now = System.currentTimeMillis();
        if (date > now || date <= 0) {
            if (subTitle)
                return JniApi.getAppContext().getString(R.string.s6);
            else
                return JniApi.getAppContext().getString(R.string.r6);
        }

        long diff = now - date;
        // Past one day, the gap is measured to 23:59:59 today (start of day plus 86,399,000 ms)
        // instead of to now, so day counts follow calendar days. For example, at 10:00 a time two
        // days back at 20:00 gives about 52 hours, which means 2 days.
        if (diff > 24 * 60 * 60 * 1000) {
            diff = DateUtil.truncateToDay(new Date(now)).getTime() + 86399000 - date;
        }
        // The checks run from smallest gap to largest, so each branch only sees gaps at least as
        // large as the previous threshold. Minutes and hours are whole numbers from integer
        // division; for example, 49 minutes prints 49 and 5.9 hours prints 5.
        if (diff < 10 * 60 * 1000) {
            if (subTitle)
                return JniApi.getAppContext().getString(R.string.s6);
            else
                return JniApi.getAppContext().getString(R.string.r6);
        } else if (diff < 50 * 60 * 1000) {
            return String.format(subTitle ? JniApi.getAppContext().getString(R.string.u6) : JniApi.getAppContext().getString(R.string.t6), diff / MILLIS_PER_MINUTE);
        } else if (diff < 90 * (long) MILLIS_PER_MINUTE) {
            if (subTitle)
                return JniApi.getAppContext().getString(R.string.j6);
            else
                return JniApi.getAppContext().getString(R.string.i6);
        } else if (diff < 24 * (long) MILLIS_PER_HOUR) {
            return String.format(subTitle ? JniApi.getAppContext().getString(R.string.q6) : JniApi.getAppContext().getString(R.string.p6), diff / MILLIS_PER_HOUR);
        } else if (diff < 48 * (long) MILLIS_PER_HOUR) {
            if (subTitle)
                return JniApi.getAppContext().getString(R.string.B6);
            else
                return JniApi.getAppContext().getString(R.string.A6);
        } else {
            // Gaps of 7 to 10 days share one fixed phrase. Gaps of 11 to 29 days match no count
            // branch and fall to the final formatter, which prints the date itself.
            long days = diff / MILLIS_PER_DAY;
            if (days < 7) {
                return String.format(subTitle ? JniApi.getAppContext().getString(R.string.o6) : JniApi.getAppContext().getString(R.string.m6), days);
            } else if (days >= 7 && days <= 10) {
                if (subTitle)
                    return JniApi.getAppContext().getString(R.string.l6);
                else
                    return JniApi.getAppContext().getString(R.string.k6);
            } else if (days >= 30 && days < 365) {
                // Months are days / 30 and years are days / 365, both rounded down, so 59 days
                // counts as 1 month and 729 days as 1 year.
                return String.format(subTitle ? JniApi.getAppContext().getString(R.string.w6) : JniApi.getAppContext().getString(R.string.v6), days / 30);
            } else if (days >= 365) {
                return String.format(subTitle ? JniApi.getAppContext().getString(R.string.z6) : JniApi.getAppContext().getString(R.string.y6), days / 365);
            } else {
                // No locale is given here, so the device default locale is used, unlike the other
                // formatters in this class.
                SimpleDateFormat tf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return tf.format(new Date(date));
            }
        }

    }

    /**
     * A null argument is ignored and the other one is returned; if both are null, the result is
     * null. For equal dates b is returned; maxDate below does the same.
     */
    public static Date minDate(Date a, Date b) {
        if (a == null && b == null) {
            return null;
        }
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return a.before(b) ? a : b;
    }

    public static Date maxDate(Date a, Date b) {
        if (a == null && b == null) {
            return null;
        }
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return a.after(b) ? a : b;
    }

    /**
     * Both dates are read as default-zone calendar days. Two times on the same local day match,
     * whatever the gap between their times.
     */
    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null)
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(a);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(b);
        return isSameDay(cal1, cal2);
    }

    /**
     * Compares with today and with the day that is days ahead. The result is true only when cal's
     * day is after today and not after that later day; for example, with days = 3 it is true for
     * tomorrow through three days ahead and false for today.
     */
    public static boolean isWithinLastDays(Calendar cal, int days) {
        if (cal == null)
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Calendar today = Calendar.getInstance();
        Calendar aDaysFromNow = Calendar.getInstance();
        aDaysFromNow.add(Calendar.DAY_OF_YEAR, days);
        return isAfterDay(cal, today) && !isAfterDay(cal, aDaysFromNow);
    }

    public static boolean isWithinLastDays(Date date, int days) {
        if (date == null)
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return isWithinLastDays(cal, days);
    }

    public static boolean isBeforeDay(Date a, Date b) {
        if (a == null || b == null)
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(a);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(b);
        return isBeforeDay(cal1, cal2);
    }

    public static boolean isAfterDay(Date a, Date b) {
        if (a == null || b == null)
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(a);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(b);
        return isAfterDay(cal1, cal2);
    }

    public static boolean isToday(Date date) {
        return DateUtil.isSameDay(date, Calendar.getInstance().getTime());
    }

    public static boolean isToday(Calendar cal) {
        return DateUtil.isSameDay(cal, Calendar.getInstance());
    }

    /**
     * Falls back to the application context, then to an empty string. Whole days are counted with
     * integer division plus one.
     */
    public static String formatDaysAgo(Context context, long date) {
        if (context == null)
            context = DictApplication.appContext;
        if (context == null)
            return "";
        long now = new Date().getTime();
        long diff = now - date;
        if (diff > MILLIS_PER_DAY) {
            // For example, a gap of 2.5 days gives (2.5 - 1) / 1 = 1 after truncation, plus 1,
            // which makes 2. A gap of one day or less uses the fixed phrase instead.
            return context.getString(R.string.n6, (diff - MILLIS_PER_DAY) / MILLIS_PER_DAY + 1);
        } else {
            return DictApplication.appContext.getString(R.string.x6);
        }
    }

    public static int getDayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers Sunday as 1 and Saturday as 7. After subtracting one, Sunday becomes 0
        // and is remapped to 7, so Monday is 1 and Sunday is 7.
        int d = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (d == 0) return 7;
        return d;
    }

    /**
     * Negative daysAfter goes backwards. Month ends are crossed by Calendar, so the result is
     * always a valid day of the month.
     */
    public static int dayOfMonthAfter(int daysAfter, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, daysAfter);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static String formatMillis(long date) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH).format(new Date(date));
    }

    /**
     * Keys 1 to 7 are Monday to Sunday of the week that contains date, and each value is that
     * day's day of the month. For example, for Wednesday the 15th the offsets run from -2 to +4,
     * giving 13 to 19. Near a month end the values wrap, as in 30, 31, 1.
     */
    public static LinkedHashMap<Integer, Integer> getWeekDates(Date date) {
        int firstDayOfWeek = getDayOfWeek(date);
        LinkedHashMap<Integer, Integer> result = new LinkedHashMap<Integer, Integer>();
        for (int i = 1; i <= 7; ++i) {
            result.put(i, dayOfMonthAfter(i - firstDayOfWeek, date));
        }
        return result;
    }

    public static Date truncateToDay(Date date) {
        return DateUtil.startOfDay(date);
    }

    /**
     * Clears every field below the day in the default zone. A null date returns null instead of
     * throwing; endOfDay does the same.
     */
    public static Date startOfDay(Date date) {
        if (date == null) return null;

        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static Date endOfDay(Date date) {
        if (date == null) return null;
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    /**
     * True when any of hour, minute, second or millisecond is non-zero in the default zone, so
     * exactly midnight counts as having no time.
     */
    public static boolean hasTimeOfDay(Date date) {
        if (date == null) return false;
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if (cal.get(Calendar.HOUR_OF_DAY) > 0) return true;
        if (cal.get(Calendar.MINUTE) > 0) return true;
        if (cal.get(Calendar.SECOND) > 0) return true;
        if (cal.get(Calendar.MILLISECOND) > 0) return true;

        return false;
    }

    /**
     * @return the given time converted to the default time zone
     */
    public static String zonedToLocal(String time) {

        if (TextUtils.isEmpty(time)) {
            return "";
        }

        try {
            // The time string is read in the decoded zone, and the result is written out in the
            // device's default zone.
            zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
            final Date parsedDate = zonedFormat.parse(time);
            if (parsedDate == null) {
                return time;
            } else {
                // Setting the zone here also changes later formatLocalTime output, because
                // localFormat is shared.
                localFormat.setTimeZone(TimeZone.getDefault());
                return localFormat.format(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * @return 时间的毫秒数除以60除以60除以1000, 也就是小时数
     */
    public static String getTimeZoneOffsetHours() {
        // getRawOffset leaves out daylight saving time, and integer division drops partial hours.
        // For example, an offset of +5:30 (19,800,000 ms) gives "5".
        return String.valueOf(TimeZone.getDefault().getRawOffset() / 60 / 60 / 1000);
    }

    public static boolean isOlderThanDays(long dateToCheck, int daysOlder) {
        long now = System.currentTimeMillis();
        long diff = now - dateToCheck;
        // The long cast keeps the product from overflowing; 30 days is 2,592,000,000 ms, which is
        // above the int maximum of 2,147,483,647.
        if (diff > daysOlder * (long) MILLIS_PER_DAY) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses a day key with dayKeyFormat and rewrites it with dateFormat. On a parse failure it
     * returns an empty string.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDayKey(String dayKey) {
        try {
            Date date = dayKeyFormat.parse(dayKey);
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String currentTimestamp() {
        Calendar cal = Calendar.getInstance();
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH).format(cal.getTime());
    }

    public static String currentDateString() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH).format(new Date());
    }

    /**
     * Strings that do not match datePattern return an empty string without being parsed.
     */
    public static String toDayString(String timeString) {
        String res = "";
        if (TextUtils.isEmpty(timeString) || !DateUtil.isValidDate(timeString)) {
            return res;
        } else {
            try {
                // No zone is set here, so parsing uses whatever zone zonedFormat last had from
                // another method. The parsed date is non-null, so getDayInt applies no logical-day
                // shift.
                Date date = zonedFormat.parse(timeString);
                return String.valueOf(getDayInt(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return res;
        }
    }

    /**
     * style is passed straight to DateFormat.getDateInstance. The locale string is compared with
     * decoded constants, so a null locale throws from equals. Each branch also prints its result
     * to standard output.
     */
    public static String formatDateByLocale(String locale, Date date, int style) {

        // This branch formats with the UK locale only for printing; the value it returns comes
        // from the US locale.
        if (locale.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DateFormat format1 = DateFormat.getDateInstance(style,
                    Locale.UK); //实例化UK英国的formatter对象
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + format1.format(date));
            format1 = DateFormat.getDateInstance(style,
                    Locale.US); //实例化US美国的formatter对象
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + format1.format(date));
            return format1.format(date);
        } else if (locale.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DateFormat format2 = DateFormat.getDateInstance(style,
                    Locale.FRANCE); //实例化法国的formatter对象
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + format2.format(date));
            return format2.format(date);
        } else if (locale.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DateFormat format3 = DateFormat.getDateInstance(style,
                    new Locale(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + format3.format(date));
            return format3.format(date);
        } else if (locale.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DateFormat format5 = DateFormat.getDateInstance(style,
                    Locale.GERMAN); //实例化德国的formatter对象
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + format5.format(date));
            return format5.format(date);
        }
        // 默认 zh_CN
        else {
            DateFormat format6 = DateFormat.getDateInstance(style,
                    Locale.CHINA);
            return format6.format(date);
        }
    }

    /**
     * Compares era, then year, then day of year, each as read in the calendar's own zone. A null
     * argument throws instead of returning false.
     */
    public static boolean isAfterDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            if (cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)) return false;
            if (cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)) return true;
            if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) return false;
            if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) return true;
            return cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isBeforeDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            if (cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)) return true;
            if (cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)) return false;
            if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) return true;
            if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) return false;
            return cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Two calendars in different zones are compared by their local day fields, not by instant.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
