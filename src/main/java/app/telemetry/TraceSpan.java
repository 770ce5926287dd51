package app.telemetry;

/** A timed span of ML Kit work that can open child spans and is closed when the work ends. */
abstract class TraceSpan implements java.io.Closeable {
    private final String tag;
    private final TraceSpan parent;

    TraceSpan(String tag, TraceSpan parent) {
        this.tag = tag;
        this.parent = parent;
    }

    @Override
    public abstract void close();

    public abstract TraceSpan startChild();

    public abstract void setStartTime(long time);

    public abstract void setEndTime(long time);
}
