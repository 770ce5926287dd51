package app.util4;

import app.annotations4.InternalApi;

import keep.KeepAnnotation;

/**
 * Source of the current times.
 */
@InternalApi
@KeepAnnotation
public interface Clock {

  /**
   * Observe the milliseconds passed since January 1, 1970 UTC.
   *
   * @return current time in milliseconds.
   */
  @KeepAnnotation
  long currentTimeMillis();

  /**
   * Observe the milliseconds passed since the system booted.
   *
   * @return milliseconds since boot.
   */
  @KeepAnnotation
  long elapsedRealtime();

  /**
   * Observe the number of nanoseconds relative to some arbitrary base time.
   *
   * @return current time in nanoseconds.
   */
  @KeepAnnotation
  long nanoTime();

  /**
   * Returns the number of milliseconds spent running in the calling thread.
   *
   * @return The number of milliseconds for time spent in the current thread.
   */
  @KeepAnnotation
  long threadTimeMillis();
}
