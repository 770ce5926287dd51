/*
 * Runs a countdown sleep timer from static state shared across the app. A mode stored in
 * preferences picks the length: 1 to 5 mean 15, 30, 45, 60 and 90 minutes, 6 uses a stored
 * duration, and 0 stops the timer. applyMode reads that mode, cancels and reschedules the Timer,
 * and on one app variant restarts a foreground service. Each tick lowers remainingSeconds unless
 * paused. At zero the task stops the timer, writes mode 0 back and sends a local broadcast.
 */
package app.util6;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Timer;
import java.util.TimerTask;

import broadcast.LocalBroadcaster;
import codec.StringDecoder;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.strings.DictConstants;

/**
 * 睡眠定时器工具类
 */
public class SleepTimer {
  /**
   * Recreated only by cancelTimer(true); scheduleTimer needs a live Timer, since a cancelled Timer
   * rejects new tasks.
   */
  protected static Timer timer;
  protected static TimerTask timerTask;
  /**
   * selectedMode is the mode last applied, and remainingSeconds counts the ticks left, zeroed by
   * cancelTimer. The expiring task does not reset selectedMode.
   */
  public static int selectedMode,remainingSeconds;

  /**
   * Mode-6 length in seconds, also overwritten by scheduleTimer with each requested length.
   */
  public static long duration;
  public static final long SECONDS_PER_MINUTE=60,DEFAULT_DURATION_SECONDS=1800;
  /**
   * While set, ticks still fire but the count does not drop.
   */
  private static boolean paused;
  public static void cycleMode() {
    int mode = DictApplication.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    // Steps 0 to 4 in a loop, for example 4 becomes (4+1)%5 = 0; modes 5, 6 and 7 also go back to
    // 0.
    int next = (mode + 1) % 5;
    if ((mode == 5)||(mode == 6)||(mode == 7)) {
      next = 0;
    }
    DictApplication.prefs.edit()
        .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), next).apply();
  }
  /**
   * Example: 3725 gives h = 1, m = (3725 - 3600) / 60 = 2 and s = 5. Each part under 10 gets a
   * decoded prefix, and the parts are joined with decoded separators.
   */
  public static String formatRemaining() {
    int total = remainingSeconds;
    int h = total / 3600;
    int m = (total - h * 3600) / 60;
    int s = total - h * 3600 - m * 60;
    String hh = String.valueOf(h);
    if (h < 10) hh = StringDecoder.decode(new byte[]{}, new byte[]{}) + h;
    String mm = String.valueOf(m);
    if (m < 10) mm = StringDecoder.decode(new byte[]{}, new byte[]{}) + m;
    String ss = String.valueOf(s);
    if (s < 10) ss = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
    return hh + StringDecoder.decode(new byte[]{}, new byte[]{}) + mm + StringDecoder.decode(new byte[]{}, new byte[]{}) + ss;
  }
  public static void pause(){
    paused = true;
  }
  /**
   * Resuming works because applyMode clears paused before any early return, so an unchanged mode
   * keeps counting from where it stopped.
   */
  public static void resume(Context activity){
    applyMode(activity, null);
  }

  public static void applyMode(Context context, Class cls) {
      // Cleared first, so every call ends a pause, even one that returns early.
      paused = false;
    try {
      int nextMode = DictApplication.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
      if (nextMode == 6) {
        long nextDuration = DictApplication.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), DEFAULT_DURATION_SECONDS);
        // A running mode-6 timer with the same stored length is left alone; a changed length
        // restarts it.
        if (selectedMode == 6 && remainingSeconds > 0 && duration == nextDuration) {
          return;
        }
        duration = nextDuration;
      } else {
        int currentMode = selectedMode;
        if (nextMode == currentMode) {
          return;
        }
      }

      // Any nonzero mode gets a fresh Timer to schedule on, while mode 0 only cancels. A mode with
      // no case below, such as 7, cancels and recreates the Timer without scheduling.
      boolean shouldCancel = nextMode != 0;
      cancelTimer(shouldCancel);
      switch (nextMode) {
        case 1:
          scheduleTimer(context, 15 * 60);
          break;
        case 2:
          scheduleTimer(context, 30 * 60);
          break;
        case 3:
          scheduleTimer(context, 45 * 60);
          break;
        case 4:
          scheduleTimer(context, 60 * 60);
          break;
        case 5:
          scheduleTimer(context, 90 * 60);
          break;
        case 6:
          scheduleTimer(context, (int) duration);
          break;
      }

      selectedMode = nextMode;
      // Done only for the variant this check reports and on API 26 or later, where
      // startForegroundService exists.
      boolean foregroundNeeded = EnvironmentUtil.isVariantC(context);
      if (foregroundNeeded && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent intent = new Intent(context, cls);
        intent.setAction(DictConstants.tingRefreshAction);
        context.startForegroundService(intent);
      }
    } catch (Exception e) {
      // Any failure is printed and swallowed, so callers get no signal.
      e.printStackTrace();
    }
  }

  protected static void scheduleTimer(Context context, int seconds) {
    // duration keeps the requested value while the count is clamped to at least 1, so 0 seconds
    // still gives one tick.
    duration = remainingSeconds = (int) seconds;
    final long total = remainingSeconds = (int) Math.max(1, seconds);
    // Extra minutes to add: a tenth of the total, rounded up and capped at 5 above ten minutes,
    // and unrounded at or below ten minutes. Example: 1800 gives min(5, ceil(3)) = 3, so millis =
    // (1800 + 180) * 1000 / 1800 = 1100; for 5400 the 9 is capped at 5, giving 1055.
    final double displaySeconds = (total > 10 * 60) ? Math.min(5, Math.ceil(total * 0.1 / SECONDS_PER_MINUTE)) : total * 0.1 / SECONDS_PER_MINUTE;
    timerTask = new TimerTask() {
      @Override
      public void run() {
          // Runs on the Timer's own thread, not the caller's.
          if (!paused) {
              remainingSeconds--;
          }
        // Reached only by a tick that brings the count to exactly 0.
        if (remainingSeconds == 0) {
          // Cancels without making a new Timer; the next applyMode with a nonzero mode creates
          // one.
          cancelTimer(false);
          DictApplication.prefs.edit()
              .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).apply();
          LocalBroadcaster.getInstance(context)
              .sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
      }
    };
    // 按比例拉长每次间隔，使实际总时长比显示的倒计时多出若干分钟
    long millis = (int) ((total + displaySeconds * SECONDS_PER_MINUTE) * 1000.0 / total);
    // The same interval serves as the first delay and as each repeat, so the last tick lands after
    // about total * millis milliseconds.
    timer.schedule(timerTask, millis, millis);
  }

  /**
   * recreate is what allows a later scheduleTimer; with false the timer stays cancelled.
   */
  public static void cancelTimer(boolean recreate) {
    try {
      if (timerTask != null) {
        timerTask.cancel();
      }
      if (timer != null) {
        timer.cancel();
      }
      remainingSeconds = 0;
      if (recreate) {
        timer = new Timer();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 重置定时器
   */
  public static void reset(Context context) {
    // Writes mode 0 through the default shared preferences and stops the countdown, leaving
    // selectedMode as it was.
    PreferenceManager.getDefaultSharedPreferences(context)
        .edit()
        .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
        .apply();
    cancelTimer(false);
  }
}
