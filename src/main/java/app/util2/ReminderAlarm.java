/*
 * Keeps two daily exact alarms, morning and evening, each a broadcast to this app's own package
 * with its own action and request code. Their on/off flags and time strings live in the default
 * SharedPreferences. setEnabled and setTime store a value and then call rescheduleAll, which for
 * each alarm cancels any pending one and, if it is enabled and exact alarms are allowed, schedules
 * its next occurrence. Receivers call isAlarmIntent to tell which alarm fired.
 */
package app.util2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import com.altatro.dict.AppSettings;

import java.util.Calendar;

import app.strings.EncodedStrings;
import app.strings.StringDecryptorHolder;

public class ReminderAlarm {
    /**
     * createPendingIntent and isAlarmIntent read the same two actions, so an alarm that fires can
     * be matched to the one that was scheduled.
     */
    private static final String alarmActionPrimary = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String alarmActionSecondary = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * A default is returned and stored by getStoredTime when the saved value is missing or fails
     * its pattern.
     */
    private static final String defaultEveningTime = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String defaultMorningTime = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final int modeOff = 0;
    private static final int modeOn = 1;

    public static boolean canScheduleAlarms(Context context) {
        // Below Android 12 (S), no check is made and true is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    public static void cancelAlarm(Context context, boolean isMorning) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        PendingIntent pendingIntent = createPendingIntent(context, isMorning, 536870912);
        // If no matching PendingIntent comes back, there is nothing to cancel and the call does
        // nothing.
        if (alarmManager != null && pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    private static PendingIntent createPendingIntent(Context context, boolean isMorning, int extraFlags) {
        Intent intent = new Intent(isMorning ? alarmActionPrimary : alarmActionSecondary);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setPackage(context.getPackageName());
        // Request code 0 or 1 plus distinct actions keep the two alarms separate, so cancelling
        // one leaves the other. Scheduling and cancelling both go through here, so they always
        // build the same intent and mutability flag.
        return PendingIntent.getBroadcast(context, isMorning ? 0 : 1, intent, extraFlags | (isMorning ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE));
    }

    public static String getStoredTime(Context context, boolean isMorning) {
        String key = isMorning ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : EncodedStrings.eveningTimeKey;
        String fallback = isMorning ? defaultMorningTime : defaultEveningTime;
        String storedValue = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        // As a side effect, a missing or malformed time is replaced in preferences by the default.
        if (storedValue == null || !storedValue.matches(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, fallback).apply();
            return fallback;
        }
        return storedValue;
    }

    public static boolean isEnabled(Context context, boolean isMorning) {
        return readFlag(context, isMorning, false);
    }

    /**
     * The third argument is only the default used when the key is absent; isEnabled passes false,
     * so an alarm that was never set counts as off.
     */
    public static boolean readFlag(Context context, boolean isMorning, boolean forceWhenGlobalFalse) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(isMorning ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : EncodedStrings.eveningEnabledKey, forceWhenGlobalFalse);
    }

    public static boolean isAlarmIntent(Intent intent, boolean isMorning) {
        String action = isMorning ? alarmActionPrimary : alarmActionSecondary;
        // A null intent gives false.
        return intent != null && action.equals(intent.getAction());
    }

    private static void scheduleAlarm(Context context, boolean isMorning, String timeValue) {
        try {
            // A malformed time, such as one with a missing part or non-numeric text, throws and is
            // caught, so no alarm is set; refreshAlarm has already cancelled the old one, so the
            // alarm stays off.
            String[] split = timeValue.split(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Calendar calendar = Calendar.getInstance();
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);
            // The current hour is read before the calendar fields are overwritten with the target
            // time.
            int currentHour = calendar.get(11);
            calendar.set(11, hour);
            calendar.set(12, minute);
            calendar.set(13, 0);
            calendar.set(14, 0);
            // True when the time now is before 3 o'clock and the target hour is 3 or later.
            boolean isEveninguAbove3 = currentHour < 3 && hour >= 3;

            // A time already past today moves to tomorrow; when the stored AppSettings flag is
            // set, an evening alarm also moves, unless the previous check holds. For example, at
            // 20:00 a 22:00 evening alarm goes to tomorrow, but at 01:30 it stays for 22:00 today.
            if (calendar.before(Calendar.getInstance()) || (!isMorning && AppSettings.isStoredFlagSet() && !isEveninguAbove3)) {
                calendar.add(5, 1);
            }

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            PendingIntent pendingIntent = createPendingIntent(context, isMorning, 134217728);
            // Without exact-alarm permission, nothing is scheduled and no error is reported.
            if (alarmManager != null && canScheduleAlarms(context)) {
                alarmManager.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEnabled(Context context, boolean isMorning, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(isMorning ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : EncodedStrings.eveningEnabledKey, enabled).apply();
        rescheduleAll(context);
    }

    public static void setTime(Context context, boolean isMorning, String timeValue) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(isMorning ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : EncodedStrings.eveningTimeKey, timeValue).apply();
        rescheduleAll(context);
    }

    public static boolean isActive(Context context, boolean isMorning) {
        // Morning counts as active whenever it is enabled; evening also needs the stored flag to
        // be unset. Scheduling does not use this and goes by isEnabled alone.
        return isEnabled(context, isMorning) && (isMorning || !AppSettings.isStoredFlagSet());
    }

    public static void rescheduleAll(Context context) {
        refreshAlarm(context, true);
        refreshAlarm(context, false);
    }

    private static void refreshAlarm(Context context, boolean isMorning) {
        // Cancelling first means a disable or a time change leaves no stale alarm behind.
        cancelAlarm(context, isMorning);
        if (isEnabled(context, isMorning) && canScheduleAlarms(context)) {
            scheduleAlarm(context, isMorning, getStoredTime(context, isMorning));
        }
    }
}
