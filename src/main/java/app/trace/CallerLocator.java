/*
 * Each method captures the current stack in a new Exception and returns the frame that
 * FrameFinder.findFrame picks for a marker class's simple name.
 */
package app.trace;

import org.jetbrains.annotations.NotNull;

public final class CallerLocator {

    public @NotNull StackTraceElement getCallerLocation() {
        return FrameFinder.findFrame(
            new Exception(),
            CallerMarker.class.getSimpleName()
        );
    }

    public @NotNull StackTraceElement getInvokerLocation() {
        return FrameFinder.findFrame(
            new Exception(),
            InvokerMarker.class.getSimpleName()
        );
    }
}
