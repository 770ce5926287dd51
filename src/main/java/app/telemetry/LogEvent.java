/*
 * Holds a vision log event's details as an unchanging set of values, copied field by field from a
 * LogEventBuilder2 when the event is built. Each value is read once, in the constructor, so later
 * changes to the builder do not reach an event already built. Only the model name is read back
 * here, through getSourceName.
 */
package app.telemetry;

import com.google.common.collect.ImmutableList;

/** The details of a vision log event, as a LogEventBuilder2 held them when built. */
public final class LogEvent {
    private final String packageName;
    private final String appId;
    private final Integer count;
    private final Boolean enabled;
    private final Boolean verified;
    private final Boolean optional;
    private final ImmutableList fileInfo;
    private final String label;
    private final String sessionId;
    private final Integer level;
    private final String modelName;

    /**
     * The second parameter is ignored; each detail is read through LogEventBuilder2's static
     * accessors.
     */
    LogEvent(LogEventBuilder2 builder, Object unused) {
        this.packageName = LogEventBuilder2.getPackageName(builder);
        this.appId = LogEventBuilder2.getAppId(builder);
        this.count = LogEventBuilder2.getCount(builder);
        this.enabled = LogEventBuilder2.getEnabled(builder);
        this.verified = LogEventBuilder2.getVerified(builder);
        this.optional = LogEventBuilder2.getOptional(builder);
        this.fileInfo = LogEventBuilder2.getFileInfo(builder);
        this.label = LogEventBuilder2.getLabel(builder);
        this.sessionId = LogEventBuilder2.getSessionId(builder);
        this.level = LogEventBuilder2.getLevel(builder);
        this.modelName = LogEventBuilder2.getModelName(builder);
    }

    /** The SDK the event came from (set through setModelName). */
    public final String getSourceName() {
        return modelName;
    }
}
