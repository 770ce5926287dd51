/*
 * Value implementation of RemoteModelLoggingOptions holding an error code, schema version,
 * rough-download-time flag, model type, download status and failure code. The exact-download-time
 * flag is fixed at false: the getter, equals, hashCode and toString all treat it as false.
 */
package app.barcode;

final class RemoteModelLoggingOptionsImpl extends RemoteModelLoggingOptions {
    private final ErrorCode errorCode;
    private final String tfliteSchemaVersion;
    private final boolean shouldLogRoughDownloadTime;
    private final u565.o00O0O modelType;
    private final DownloadStatus downloadStatus;
    private final int failureStatusCode;

    /**
     * Stores the references without null checks. equals, hashCode and toString dereference every
     * object field, so non-null arguments are expected.
     */
    RemoteModelLoggingOptionsImpl(ErrorCode code, String schemaVersion, boolean logRoughDownloadTime, boolean logExactDownloadTime, u565.o00O0O type, DownloadStatus status, int failureCode, ModelOutputConfig modelOutputConfig) {
        errorCode = code;
        tfliteSchemaVersion = schemaVersion;
        shouldLogRoughDownloadTime = logRoughDownloadTime;
        modelType = type;
        downloadStatus = status;
        failureStatusCode = failureCode;
    }

    @Override
    public final int getFailureStatusCode() {
        return failureStatusCode;
    }

    @Override
    public final u565.o00O0O getModelType() {
        return modelType;
    }

    @Override
    public final ErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public final DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    @Override
    public final String getTfliteSchemaVersion() {
        return tfliteSchemaVersion;
    }

    @Override
    public final boolean shouldLogExactDownloadTime() {
        return false;
    }

    @Override
    public final boolean shouldLogRoughDownloadTime() {
        return shouldLogRoughDownloadTime;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RemoteModelLoggingOptions) {
            RemoteModelLoggingOptions other = (RemoteModelLoggingOptions) object;
            // Compares against any RemoteModelLoggingOptions through its getters, not only against
            // this class.
            if (errorCode.equals(other.getErrorCode()) && tfliteSchemaVersion.equals(other.getTfliteSchemaVersion()) && shouldLogRoughDownloadTime == other.shouldLogRoughDownloadTime()) {
                other.shouldLogExactDownloadTime();
                if (modelType.equals(other.getModelType()) && downloadStatus.equals(other.getDownloadStatus()) && failureStatusCode == other.getFailureStatusCode()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field in the order equals compares them. 1231 and
        // 1237 are Boolean.hashCode values for true and false, and the constant 1237 stands for
        // the fixed false exact-time flag.
        return ((((((((((((errorCode.hashCode() ^ 1000003) * 1000003) ^ tfliteSchemaVersion.hashCode()) * 1000003) ^ (true != shouldLogRoughDownloadTime ? 1237 : 1231)) * 1000003) ^ 1237) * 1000003) ^ modelType.hashCode()) * 1000003) ^ downloadStatus.hashCode()) * 1000003) ^ failureStatusCode;
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order as hashCode and prints the exact-time flag as the
        // literal false.
        return "RemoteModelLoggingOptions{errorCode=" + errorCode.toString() + ", tfliteSchemaVersion=" + tfliteSchemaVersion + ", shouldLogRoughDownloadTime=" + shouldLogRoughDownloadTime + ", shouldLogExactDownloadTime=false, modelType=" + modelType.toString() + ", downloadStatus=" + downloadStatus.toString() + ", failureStatusCode=" + failureStatusCode + "}";
    }
}
