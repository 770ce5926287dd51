/*
 * Shared TraceSpan that does nothing: close and the time setters are empty, and startChild returns
 * itself.
 */
package app.telemetry;

final class NoOpTrace extends TraceSpan {
    private static final NoOpTrace NO_OP = new NoOpTrace("unusedTag"); // Tag will never be used.

    /**
     * mlTag is ignored; the superclass always gets the fixed tag and a null second argument.
     */
    private NoOpTrace(String mlTag) {
        super("unusedTag", null);
    }

    static NoOpTrace getInstance() {
        return NO_OP;
    }

    @Override
    public final void close() {
    }

    @Override
    public final TraceSpan startChild() {
        return this;
    }

    @Override
    public final void setStartTime(long spanEvent) {
    }

    @Override
    public final void setEndTime(long time) {
    }
}
