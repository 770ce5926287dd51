package app.telemetry;

/** Sends the vision log events that VisionLogger builds. */
public interface LogTransport {
    void log(LogEventBuilderApi event);
}
