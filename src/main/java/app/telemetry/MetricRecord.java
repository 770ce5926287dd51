/*
 * Holds seven optional metric values copied from a MetricRecordBuilder: a timestamp, an image
 * source and category, and count, total, errors and retries. Each getter carries a Protobuf tag
 * from 1 to 7, and that tag fixes the field's number in the encoded form, whatever the order of
 * the getters here.
 */
package app.telemetry;

import com.google.firebase.encoders.proto.Protobuf;

public final class MetricRecord {
    private final ImageCategory category;
    private final Integer count;
    private final Integer errors;
    private final Integer retries;
    private final ImageSource source;
    private final Integer total;
    private final Long timestamp;

    MetricRecord(MetricRecordBuilder builder, Reserved13 reserved) {
        // The fields are final and copied once from the builder. Any value never set there stays
        // null, and numbers stored through the builder's setters arrive already masked.
        this.timestamp = MetricRecordBuilder.timestampOf(builder);
        this.source = MetricRecordBuilder.sourceOf(builder);
        this.category = MetricRecordBuilder.categoryOf(builder);
        this.count = MetricRecordBuilder.countOf(builder);
        this.total = MetricRecordBuilder.totalOf(builder);
        this.errors = MetricRecordBuilder.errorsOf(builder);
        this.retries = MetricRecordBuilder.retriesOf(builder);
    }

    @Protobuf(tag = 3)
    @annotation.Nullable2
    public final ImageCategory getCategory() {
        return this.category;
    }

    @Protobuf(tag = 2)
    @annotation.Nullable2
    public final ImageSource getSource() {
        return this.source;
    }

    @Protobuf(tag = 4)
    @annotation.Nullable2
    public final Integer getCount() {
        return this.count;
    }

    @Protobuf(tag = 6)
    @annotation.Nullable2
    public final Integer getErrors() {
        return this.errors;
    }

    @Protobuf(tag = 5)
    @annotation.Nullable2
    public final Integer getTotal() {
        return this.total;
    }

    @Protobuf(tag = 7)
    @annotation.Nullable2
    public final Integer getRetries() {
        return this.retries;
    }

    @Protobuf(tag = 1)
    @annotation.Nullable2
    public final Long getTimestamp() {
        return this.timestamp;
    }
}
