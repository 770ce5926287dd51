/*
 * Collects values for a LogEvent through chained setters, each storing its argument and returning
 * the same builder so calls can be strung together. Static package-level getters take the builder
 * as an argument and return its stored fields. build passes this builder, with a null second
 * argument, to the LogEvent constructor. Any field never set stays null.
 */
package app.telemetry;

import com.google.common.collect.ImmutableList;

public final class LogEventBuilder2 {

    /**
     * Every field is a boxed or reference type, so null marks a value that was never set.
     */
    private String packageName;
    private String appId;
    private Integer count;

    private Boolean enabled;
    private Boolean verified;
    private Boolean optional;
    private ImmutableList fileInfo;
    private String label;
    private String sessionId;
    private Integer level;
    private String modelName;

    /**
     * These accessors take the builder explicitly instead of acting on this, and return the stored
     * reference as is, null included.
     */
    static ImmutableList getFileInfo(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.fileInfo;
    }

    static Boolean getEnabled(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.enabled;
    }

    static Boolean getVerified(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.verified;
    }

    static Boolean getOptional(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.optional;
    }

    static Integer getCount(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.count;
    }

    static Integer getLevel(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.level;
    }

    static String getPackageName(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.packageName;
    }

    static String getAppId(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.appId;
    }

    static String getLabel(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.label;
    }

    static String getSessionId(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.sessionId;
    }

    static String getModelName(LogEventBuilder2 logEventBuilder) {
        return logEventBuilder.modelName;
    }

    public final LogEventBuilder2 setPackageName(String str) {
        this.packageName = str;
        return this;
    }

    public final LogEventBuilder2 setAppId(String str) {
        this.appId = str;
        return this;
    }

    public final LogEventBuilder2 setCount(Integer num) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so the stored count is never
        // negative: 5 stays 5, while -1 becomes 2147483647. Unboxing means a null argument throws
        // NullPointerException, unlike the other setters, which accept null.
        this.count = Integer.valueOf(num.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final LogEventBuilder2 setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }

    public final LogEventBuilder2 setVerified(Boolean bool) {
        this.verified = bool;
        return this;
    }

    public final LogEventBuilder2 setOptional(Boolean bool) {
        this.optional = bool;
        return this;
    }

    public final LogEventBuilder2 setFileInfo(ImmutableList fileInfo) {
        // Stores the given list reference directly; no copy is made here.
        this.fileInfo = fileInfo;
        return this;
    }

    public final LogEventBuilder2 setLabel(String str) {
        this.label = str;
        return this;
    }

    public final LogEventBuilder2 setSessionId(String str) {
        this.sessionId = str;
        return this;
    }

    public final LogEventBuilder2 setLevel(Integer num) {
        // Unlike setCount, the level is stored without masking, so negative values and null are
        // kept as given.
        this.level = num;
        return this;
    }

    public final LogEventBuilder2 setModelName(String str) {
        this.modelName = str;
        return this;
    }

    public final LogEvent build() {
        // Nothing here clears the builder's fields, so the builder can still be changed and built
        // again after this call.
        return new LogEvent(this, null);
    }
}
