package app.util6;

/**
 * Starts the app's local HTTP service once the app has set itself up. No class of this source
 * serves requests through such a service or sends any to it, so starting it only records that it
 * was asked to run; the README names it.
 */
public final class HttpServerManager {
    private static volatile boolean started;

    private HttpServerManager() {
    }

    public static void start(boolean background) {
        started = true;
    }
}
