/*
 * Fluent builder that collects optional fields for a logging event, each setter storing one value
 * and returning the same builder for chaining. build hands the builder to a new LogEventOptions,
 * and the static accessors let package code read the private fields; a field never set stays null.
 */
package app.logging;

import com.google.common.collect.ImmutableList;

public final class LogEventBuilder {
    private String libraryName;
    private String eventName;
    /**
     * Holds null or a non-negative value, because setEventType clears the sign bit.
     */
    private Integer eventType;
    private Boolean enabled;
    private Boolean firelogEnabled;
    private Boolean logged;
    private ImmutableList source;
    private String modelName;
    private String deviceModel;
    private String sessionId;
    private Integer errorCode;

    public LogEventBuilder() {
    }

    public final LogEventBuilder setLibraryName(String value) {
        libraryName = value;
        return this;
    }

    public final LogEventBuilder setEventName(String value) {
        eventName = value;
        return this;
    }

    public final LogEventBuilder setEventType(Integer value) {
        // Unboxing means a null value throws NullPointerException; the mask clears the sign bit,
        // so -1 becomes 2147483647 while 5 stays 5.
        eventType = Integer.valueOf(value & 0x7fffffff);
        return this;
    }

    public final LogEventBuilder setEnabled(Boolean value) {
        enabled = value;
        return this;
    }

    public final LogEventBuilder setFirelogEnabled(Boolean value) {
        firelogEnabled = value;
        return this;
    }

    public final LogEventBuilder setLogged(Boolean value) {
        logged = value;
        return this;
    }

    public final LogEventBuilder setSource(ImmutableList clientInfo) {
        source = clientInfo;
        return this;
    }

    public final LogEventBuilder setSessionId(String value) {
        sessionId = value;
        return this;
    }

    public final LogEventBuilder setModelName(String value) {
        modelName = value;
        return this;
    }

    public final LogEventBuilder setErrorCode(Integer value) {
        errorCode = value;
        return this;
    }

    public final LogEventBuilder setDeviceModel(String value) {
        deviceModel = value;
        return this;
    }

    public final LogEventOptions build() {
        // Each call creates a new LogEventOptions from this builder, so one builder can produce
        // several option objects.
        return new LogEventOptions(this, null);
    }

    /**
     * These accessors are static and package-private rather than instance getters, so the public
     * API of this class stays limited to its setters and build.
     */
    static ImmutableList getSource(LogEventBuilder logEventBuilder) {
        return logEventBuilder.source;
    }

    static Boolean getEnabled(LogEventBuilder logEventBuilder) {
        return logEventBuilder.enabled;
    }

    static Boolean getFirelogEnabled(LogEventBuilder logEventBuilder) {
        return logEventBuilder.firelogEnabled;
    }

    static Boolean getLogged(LogEventBuilder logEventBuilder) {
        return logEventBuilder.logged;
    }

    static Integer getEventType(LogEventBuilder logEventBuilder) {
        return logEventBuilder.eventType;
    }

    static Integer getErrorCode(LogEventBuilder logEventBuilder) {
        return logEventBuilder.errorCode;
    }

    static String getLibraryName(LogEventBuilder logEventBuilder) {
        return logEventBuilder.libraryName;
    }

    static String getEventName(LogEventBuilder logEventBuilder) {
        return logEventBuilder.eventName;
    }

    static String getSessionId(LogEventBuilder logEventBuilder) {
        return logEventBuilder.sessionId;
    }

    static String getModelName(LogEventBuilder logEventBuilder) {
        return logEventBuilder.modelName;
    }

    static String getDeviceModel(LogEventBuilder logEventBuilder) {
        return logEventBuilder.deviceModel;
    }
}
