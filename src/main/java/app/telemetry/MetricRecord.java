package app.telemetry;

/**
 * Any field is null if its setter was never called; integer fields that were set are never
 * negative.
 */
public final class MetricRecord {
    private final Category category;
    private final Integer count;
    private final Integer errors;
    private final Integer retries;
    private final Source source;
    private final Integer total;
    private final Long timestamp;

    /**
     * Copies every field once from the builder; the second parameter is never read, and build()
     * passes null.
     */
    MetricRecord(MetricRecordBuilder builder, Reserved13 reserved) {
        this.timestamp = MetricRecordBuilder.timestampOf(builder);
        this.source = MetricRecordBuilder.sourceOf(builder);
        this.category = MetricRecordBuilder.categoryOf(builder);
        this.count = MetricRecordBuilder.countOf(builder);
        this.total = MetricRecordBuilder.totalOf(builder);
        this.errors = MetricRecordBuilder.errorsOf(builder);
        this.retries = MetricRecordBuilder.retriesOf(builder);
    }

    /**
     * Tags, not getter order, number the fields: timestamp 1, source 2, category 3, count 4, total
     * 5, errors 6, retries 7.
     */
    @FieldNumber(tag = 3)
    @annotation.Nullable2
    public final Category getCategory() {
        return this.category;
    }

    @FieldNumber(tag = 2)
    @annotation.Nullable2
    public final Source getSource() {
        return this.source;
    }

    @FieldNumber(tag = 4)
    @annotation.Nullable2
    public final Integer getCount() {
        return this.count;
    }

    @FieldNumber(tag = 6)
    @annotation.Nullable2
    public final Integer getErrors() {
        return this.errors;
    }

    @FieldNumber(tag = 5)
    @annotation.Nullable2
    public final Integer getTotal() {
        return this.total;
    }

    @FieldNumber(tag = 7)
    @annotation.Nullable2
    public final Integer getRetries() {
        return this.retries;
    }

    @FieldNumber(tag = 1)
    @annotation.Nullable2
    public final Long getTimestamp() {
        return this.timestamp;
    }
}
