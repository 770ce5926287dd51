/*
 * Collects the header, body and record for an Envelope through chained setters that each return
 * the builder. build may be called repeatedly, and each call makes a new Envelope from the current
 * values.
 */
package app.telemetry;

public final class EnvelopeBuilder {
    private EventType body;
    private LogEvent header;
    private MetricRecord record;

    /**
     * These package-level accessors let the Envelope constructor read the private fields without
     * public getters.
     */
    static MetricRecord recordOf(EnvelopeBuilder builder) {
        return builder.record;
    }

    static EventType bodyOf(EnvelopeBuilder builder) {
        return builder.body;
    }

    static LogEvent headerOf(EnvelopeBuilder builder) {
        return builder.header;
    }

    public final EnvelopeBuilder setBody(EventType body) {
        this.body = body;
        return this;
    }

    public final EnvelopeBuilder setRecord(MetricRecord record) {
        this.record = record;
        return this;
    }

    public final EnvelopeBuilder setHeader(LogEvent header) {
        this.header = header;
        return this;
    }

    public final Envelope build() {
        return new Envelope(this, null);
    }
}
