/*
 * Mutable builder that collects an error code, download status, failure status code, model options
 * and download duration, with each setter returning this for chaining. build passes the builder
 * itself to a new DetectionResult, and the static getters expose each stored value.
 */
package app.barcode;

public final class RemoteModelLoggingOptionsBuilder {
    private ErrorCode errorCode;
    private DownloadStatus downloadStatus;
    /**
     * These boxed fields stay null until their setter runs.
     */
    private Long failureStatusCode;
    private InstallationValue modelOptions;
    private Long downloadDurationMs;

    public final RemoteModelLoggingOptionsBuilder setFailureStatusCode(Long failureStatusCode) {
        this.failureStatusCode = failureStatusCode;
        return this;
    }

    public final RemoteModelLoggingOptionsBuilder setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
        return this;
    }

    public final RemoteModelLoggingOptionsBuilder setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public final RemoteModelLoggingOptionsBuilder setModelOptions(InstallationValue modelOptions) {
        this.modelOptions = modelOptions;
        return this;
    }

    public final RemoteModelLoggingOptionsBuilder setDownloadDurationMs(Long downloadDurationMs) {
        // The argument is auto-unboxed, so it must be non-null. Clearing the sign bit keeps the
        // stored value non-negative; for example, 2500 stays 2500.
        this.downloadDurationMs = downloadDurationMs & Long.MAX_VALUE;
        return this;
    }

    public final DetectionResult build() {
        return new DetectionResult(this, null);
    }

    static ErrorCode getErrorCode(RemoteModelLoggingOptionsBuilder builder) {
        return builder.errorCode;
    }

    static DownloadStatus getDownloadStatus(RemoteModelLoggingOptionsBuilder builder) {
        return builder.downloadStatus;
    }

    static InstallationValue getModelOptions(RemoteModelLoggingOptionsBuilder builder) {
        return builder.modelOptions;
    }

    static Long getFailureStatusCode(RemoteModelLoggingOptionsBuilder builder) {
        return builder.failureStatusCode;
    }

    static Long getDownloadDurationMs(RemoteModelLoggingOptionsBuilder builder) {
        return builder.downloadDurationMs;
    }
}
