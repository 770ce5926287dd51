/*
 * Implements Clock by forwarding each call to System or SystemClock, exposed as one eagerly
 * created instance through getInstance.
 */
package app.util4;

import android.os.SystemClock;

import keep.KeepAnnotation;

import androidx.annotation.NonNull;

/**
 * Clock backed by the system and thread clocks.
 */
@KeepAnnotation
public class RealClock implements Clock {

  private RealClock() {
  }

  /**
   * Created during class initialization, so getInstance never returns null and needs no locking.
   */
  private static final RealClock INSTANCE = new RealClock();

  /**
   * Returns the singleton instance.
   */
  @NonNull
  @KeepAnnotation
  public static Clock getInstance() {
    return INSTANCE;
  }

  @Override
  public final long currentTimeMillis() {
    return System.currentTimeMillis();

  }

  @Override
  public final long elapsedRealtime() {
    return SystemClock.elapsedRealtime();

  }

  @Override
  public final long nanoTime() {
    return System.nanoTime();
  }

  @Override
  public final long threadTimeMillis() {
      // Counts only the time this thread spent running, so the value stays flat while the thread
      // sleeps or blocks.
      return SystemClock.currentThreadTimeMillis();
  }
}
