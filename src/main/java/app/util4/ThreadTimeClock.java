package app.util4;

import android.os.SystemClock;

import keep.KeepAnnotation;

import u620.o000OO;

/** Reads the time spent running in the current thread. */
public final class ThreadTimeClock {
  /**
   * This is CPU time of the calling thread, not wall time.
   */
  @KeepAnnotation
  public static long currentThreadTime(@o000OO Clock clock) {
    return SystemClock.currentThreadTimeMillis();
  }
}
