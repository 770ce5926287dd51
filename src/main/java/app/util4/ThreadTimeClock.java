package app.util4;

import android.os.SystemClock;

import keep.KeepAnnotation;

import androidx.annotation.NonNull;

/** Reads the time spent running in the current thread. */
public final class ThreadTimeClock {
  /**
   * This is CPU time of the calling thread, not wall time.
   */
  @KeepAnnotation
  public static long currentThreadTime(@NonNull Clock clock) {
    return SystemClock.currentThreadTimeMillis();
  }
}
