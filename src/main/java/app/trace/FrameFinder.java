package app.trace;

/**
 * Makes the artificial stack frame that marks where a coroutine was created or resumed: it names the marker
 * class and keeps the file and line of the throwable's top frame.
 */
final class FrameFinder {
    private static final String FRAME_PACKAGE = "_COROUTINE.";

    private FrameFinder() {
    }

    static StackTraceElement findFrame(Throwable throwable, String markerName) {
        StackTraceElement top = throwable.getStackTrace()[0];
        return new StackTraceElement(FRAME_PACKAGE + markerName, "_", top.getFileName(), top.getLineNumber());
    }
}
