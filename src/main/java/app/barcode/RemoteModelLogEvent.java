/*
 * Immutable log event holding eight parts, each read once from a RemoteModelLogEventBuilder
 * through its static getters and returned by a nullable getter. The class is marked @Encodable,
 * and each getter carries a @FieldId id that does not follow declaration order. The ids are:
 * remote model details 1, download options 2, common log event 3, model info 22, detection status
 * 39, vision options 40, download conditions 42 and model options 61.
 */
package app.barcode;

@com.google.firebase.encoders.annotations.Encodable
public final class RemoteModelLogEvent {
    private final RemoteModelDetails remoteModelDetails;
    private final DownloadOptions downloadOptions;
    private final ModelOptionsInfo modelOptions;
    private final DetectionResult commonLogEvent;
    private final ModelInfoDetails modelInfo;
    private final ConfigSnapshot detectionStatus;
    private final ConfigImpl visionOptions;
    private final DownloadConditionsInfo downloadConditions;

    /**
     * Copies every reference from the builder at construction, so reassigning a builder field
     * afterwards does not change this event.
     */
    RemoteModelLogEvent(RemoteModelLogEventBuilder builder, LogEventMarker marker) {
        this.remoteModelDetails = RemoteModelLogEventBuilder.getRemoteModelDetails(builder);
        this.downloadOptions = RemoteModelLogEventBuilder.getDownloadOptions(builder);
        this.modelOptions = RemoteModelLogEventBuilder.getModelOptions(builder);
        this.commonLogEvent = RemoteModelLogEventBuilder.getCommonLogEvent(builder);
        this.modelInfo = RemoteModelLogEventBuilder.getModelInfo(builder);
        this.detectionStatus = RemoteModelLogEventBuilder.getDetectionStatus(builder);
        this.visionOptions = RemoteModelLogEventBuilder.getVisionOptions(builder);
        this.downloadConditions = RemoteModelLogEventBuilder.getDownloadConditions(builder);
    }

    @FieldId(id = 40)
    @androidx.annotation.Nullable
    public final ConfigImpl getVisionOptions() {
        return this.visionOptions;
    }

    @FieldId(id = 39)
    @androidx.annotation.Nullable
    public final ConfigSnapshot getDetectionStatus() {
        return this.detectionStatus;
    }

    @FieldId(id = 61)
    @androidx.annotation.Nullable
    public final ModelOptionsInfo getModelOptions() {
        return this.modelOptions;
    }

    @FieldId(id = 2)
    @androidx.annotation.Nullable
    public final DownloadOptions getDownloadOptions() {
        return this.downloadOptions;
    }

    @FieldId(id = 3)
    @androidx.annotation.Nullable
    public final DetectionResult getCommonLogEvent() {
        return this.commonLogEvent;
    }

    @FieldId(id = 22)
    @androidx.annotation.Nullable
    public final ModelInfoDetails getModelInfo() {
        return this.modelInfo;
    }

    @FieldId(id = 42)
    @androidx.annotation.Nullable
    public final DownloadConditionsInfo getDownloadConditions() {
        return this.downloadConditions;
    }

    @FieldId(id = 1)
    @androidx.annotation.Nullable
    public final RemoteModelDetails getRemoteModelDetails() {
        return this.remoteModelDetails;
    }
}
