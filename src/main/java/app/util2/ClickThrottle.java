/*
 * Static throttle shared by all callers: an event with the same key as the last one passes only
 * after more than 500 ms, or the given window, has elapsed, and any new key always passes.
 */
package app.util2;

public class ClickThrottle {
    private static long lastTimestamp = -1;
    private static int lastKey = -1;
    private static final int THROTTLE_MS = 500;

    public static boolean shouldProceed(Long time, int key) {
        return shouldProceedWithin(time, key, THROTTLE_MS);
    }

    public static boolean shouldProceedWithin(Long time, int key, long throttleMs) {
        if (key == lastKey) {
            // Example with key 3: a pass at 1000, then 1400 is blocked (400 ≤ 500) and 1600 passes
            // (600 > 500). The timestamp moves only on a pass.
            if (time - lastTimestamp > throttleMs) {
                lastTimestamp = time;
                return true;
            }
            return false;
        } else {
            lastKey = key;
            lastTimestamp = time;
            return true;
        }
    }
}
