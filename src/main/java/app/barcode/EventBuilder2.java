/*
 * Fluent builder for an EventRecord. The setters store nullable boxed values and return this for
 * chaining, and build passes the builder itself to EventRecord. The static package-level accessors
 * let code in this package read each field. Any field left unset stays null.
 */
package app.barcode;

public final class EventBuilder2 {
    private ClientInfo clientInfo;
    private LanguagePairMessage modelInfo;
    private Integer eventCode;
    private Integer durationMs;
    private Integer retryCount;
    private Integer attemptCount;
    private SourceInfo sourceInfo;

    /**
     * Hands the builder itself, with null as the second argument, to the EventRecord constructor,
     * which reads the fields through the static accessors below.
     */
    public final EventRecord build() {
        return new EventRecord(this, null);
    }

    public final EventBuilder2 setAttemptCount(Integer num) {
        this.attemptCount = num;
        return this;
    }

    public final EventBuilder2 setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public final EventBuilder2 setDurationMs(Integer num) {
        this.durationMs = num;
        return this;
    }

    public final EventBuilder2 setEventCode(Integer num) {
        this.eventCode = num;
        return this;
    }

    public final EventBuilder2 setModelInfo(LanguagePairMessage languagePairMessage) {
        this.modelInfo = languagePairMessage;
        return this;
    }

    public final EventBuilder2 setRetryCount(Integer num) {
        this.retryCount = num;
        return this;
    }

    public final EventBuilder2 setSourceInfo(SourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
        return this;
    }

    /**
     * Static rather than instance getters, so the public API exposes only setters and build while
     * package code can still read the values.
     */
    static ClientInfo getClientInfo(EventBuilder2 eventBuilder) {
        return eventBuilder.clientInfo;
    }

    static SourceInfo getSourceInfo(EventBuilder2 eventBuilder) {
        return eventBuilder.sourceInfo;
    }

    static LanguagePairMessage getModelInfo(EventBuilder2 eventBuilder) {
        return eventBuilder.modelInfo;
    }

    static Integer getEventCode(EventBuilder2 eventBuilder) {
        return eventBuilder.eventCode;
    }

    static Integer getRetryCount(EventBuilder2 eventBuilder) {
        return eventBuilder.retryCount;
    }

    static Integer getDurationMs(EventBuilder2 eventBuilder) {
        return eventBuilder.durationMs;
    }

    static Integer getAttemptCount(EventBuilder2 eventBuilder) {
        return eventBuilder.attemptCount;
    }
}
