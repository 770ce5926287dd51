package app.trace;

/** Names the artificial frame at a coroutine boundary, where it was resumed. */
final class InvokerMarker {
    private InvokerMarker() {
    }
}
