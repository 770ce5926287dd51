/*
 * Adds up running time with SystemClock.elapsedRealtime, which keeps counting through deep sleep;
 * a startedAt of -1 marks the timer as paused.
 */
package timing;

import android.os.SystemClock;

/** Counts the time spent running between start() and pause(), across several runs. */
public final class ElapsedTimer {
    private final String name;
    private long elapsed;
    private long startedAt = -1L;

    public ElapsedTimer(String name) {
        this.name = name;
    }

    public void start() {
        // A second start() while running keeps the first start time.
        if (startedAt < 0L) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (startedAt >= 0L) {
            elapsed += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1L;
        }
    }

    public void reset() {
        elapsed = 0L;
        startedAt = -1L;
    }

    public long getElapsed() {
        // While running, the current run is included: with 500 ms stored and a start 200 ms ago,
        // this gives 700.
        return startedAt >= 0L ? elapsed + SystemClock.elapsedRealtime() - startedAt : elapsed;
    }
}
