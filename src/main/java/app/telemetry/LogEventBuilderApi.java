package app.telemetry;

/** A vision log event being built: its details, its event type, and its encoded bytes. */
public interface LogEventBuilderApi {
    LogEventBuilderApi withEvent(LogEventBuilder2 event);

    /** Format 0 gives JSON, any other the binary proto encoding. */
    byte[] encode(int format, boolean flag);

    LogEventBuilderApi withMetadata(EventType eventType);

    String describeSource();
}
