package app.trace;

/** Names the artificial frame where a coroutine was created. */
final class CallerMarker {
    private CallerMarker() {
    }
}
