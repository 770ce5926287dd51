package app.util6;

/** Drops a repeated tap on the same menu item that comes within a short time of the one before. */
public final class RateLimiter {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastTime;
    private static int lastId;

    private RateLimiter() {
    }

    public static synchronized boolean allow(long now, int id) {
        if (id == lastId && now - lastTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastTime = now;
        lastId = id;
        return true;
    }
}
