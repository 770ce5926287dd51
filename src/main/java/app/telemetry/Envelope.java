/*
 * Immutable holder for a header LogEvent, a body EventType and a MetricRecord, filled from an
 * EnvelopeBuilder and serialized under Protobuf tags 1, 2 and 50.
 */
package app.telemetry;

import com.google.firebase.encoders.proto.Protobuf;

@javax.annotation.concurrent.Immutable
public final class Envelope {
    private final EventType body;
    private final LogEvent header;
    private final MetricRecord record;

    Envelope(EnvelopeBuilder builder, Reserved16 reserved) {
        // The builder's current references are copied once, so later setter calls on the builder
        // do not change this envelope, and any part never set stays null.
        this.header = EnvelopeBuilder.headerOf(builder);
        this.body = EnvelopeBuilder.bodyOf(builder);
        this.record = EnvelopeBuilder.recordOf(builder);
    }

    @annotation.Nullable2
    @Protobuf(tag = 50)
    public final MetricRecord getRecord() {
        return this.record;
    }

    @Protobuf(tag = 2)
    @annotation.Nullable2
    public final EventType getBody() {
        return this.body;
    }

    @annotation.Nullable2
    @Protobuf(tag = 1)
    public final LogEvent getHeader() {
        return this.header;
    }
}
