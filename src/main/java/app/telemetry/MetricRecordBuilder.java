/*
 * Gathers the seven MetricRecord values through chained setters, and build hands them to the new
 * record through package-level accessors. Fields never set stay null. build can be called again
 * after more setter calls to get a new record.
 */
package app.telemetry;

public final class MetricRecordBuilder {
    private ImageCategory category;
    private Integer count;
    private Integer errors;
    private Integer retries;
    private ImageSource source;
    private Integer total;
    private Long timestamp;

    static ImageCategory categoryOf(MetricRecordBuilder builder) {
        return builder.category;
    }

    static ImageSource sourceOf(MetricRecordBuilder builder) {
        return builder.source;
    }

    static Integer countOf(MetricRecordBuilder builder) {
        return builder.count;
    }

    static Integer errorsOf(MetricRecordBuilder builder) {
        return builder.errors;
    }

    static Integer totalOf(MetricRecordBuilder builder) {
        return builder.total;
    }

    static Integer retriesOf(MetricRecordBuilder builder) {
        return builder.retries;
    }

    static Long timestampOf(MetricRecordBuilder builder) {
        return builder.timestamp;
    }

    // The numeric setters clear the sign bit, so stored values are never negative.
    public final MetricRecordBuilder setTimestamp(Long timestamp) {
        // Unboxing the Long means a null argument throws NullPointerException. Masking does not
        // take the absolute value: -1L becomes Long.MAX_VALUE, not 1.
        this.timestamp = Long.valueOf(0x7fffffffffffffffL & timestamp);
        return this;
    }

    public final MetricRecordBuilder setCount(Integer count) {
        // A null count throws on intValue. For example, -1 becomes 2147483647 and
        // Integer.MIN_VALUE becomes 0, so a negative input gives a large positive value rather
        // than its magnitude.
        this.count = Integer.valueOf(count.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final MetricRecordBuilder setCategory(ImageCategory category) {
        // Category and source are stored unchanged, and a null argument is accepted, leaving the
        // field null.
        this.category = category;
        return this;
    }

    public final MetricRecordBuilder setErrors(Integer errors) {
        this.errors = Integer.valueOf(errors.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final MetricRecordBuilder setSource(ImageSource source) {
        this.source = source;
        return this;
    }

    public final MetricRecordBuilder setTotal(Integer total) {
        this.total = Integer.valueOf(total.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final MetricRecordBuilder setRetries(Integer retries) {
        this.retries = Integer.valueOf(retries.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final MetricRecord build() {
        return new MetricRecord(this, null);
    }
}
