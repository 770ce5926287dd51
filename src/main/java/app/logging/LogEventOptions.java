/*
 * Copies each value of a LogEventBuilder into a final field once, at construction, so changing the
 * builder afterwards does not reach an options object already built. The boxed types let each
 * value be null.
 */
package app.logging;

import com.google.common.collect.ImmutableList;

/** The details of a language-id log event, as a LogEventBuilder held them when built. */
public final class LogEventOptions {
    private final String libraryName;
    private final String eventName;
    private final Integer eventType;
    private final Boolean enabled;
    private final Boolean firelogEnabled;
    private final Boolean logged;
    /**
     * An ImmutableList cannot be changed, so holding the builder's list here cannot be altered
     * through either object.
     */
    private final ImmutableList source;
    private final String modelName;
    private final String deviceModel;
    private final String sessionId;
    private final Integer errorCode;

    LogEventOptions(LogEventBuilder builder, Object unused) {
        this.libraryName = LogEventBuilder.getLibraryName(builder);
        this.eventName = LogEventBuilder.getEventName(builder);
        this.eventType = LogEventBuilder.getEventType(builder);
        this.enabled = LogEventBuilder.getEnabled(builder);
        this.firelogEnabled = LogEventBuilder.getFirelogEnabled(builder);
        this.logged = LogEventBuilder.getLogged(builder);
        this.source = LogEventBuilder.getSource(builder);
        this.modelName = LogEventBuilder.getModelName(builder);
        this.deviceModel = LogEventBuilder.getDeviceModel(builder);
        this.sessionId = LogEventBuilder.getSessionId(builder);
        this.errorCode = LogEventBuilder.getErrorCode(builder);
    }
}
