/*
 * Builds a DetectionResult log event for a remote model from request data, a service object and
 * logging options. It assembles a request descriptor and copies status fields from the options.
 * When rough timing is enabled, it also derives a download duration from two timestamps obtained
 * through ownerService.
 */
package app.barcode;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

public final class RemoteModelUtils {
    private static final com.google.android.gms.common.internal.GmsLogger logger = new com.google.android.gms.common.internal.GmsLogger("RemoteModelUtils", "");

    @WorkerThread
    public static DetectionResult createLoggingEvent(u10c3.OooO0o requestData, u565.o00Ooo ownerService, RemoteModelLoggingOptions loggingOptions) {
        long compileStartTime;
        u565.o00O0O remoteModelType = loggingOptions.getModelType();
        String label = requestData.ʼ();
        TokenSource tokenSourceBuilder = new TokenSource();
        ClientRequestBuilder systemParamBuilder = new ClientRequestBuilder();
        systemParamBuilder.setName(requestData.ʾ());
        systemParamBuilder.setLimit(ModelOrigin.CLOUD);
        // A null label becomes an empty string before it reaches the builder.
        if (label == null) {
            label = "";
        }
        systemParamBuilder.setLabel(label);
        ConfigData modelType = ConfigData.TYPE_UNKNOWN;
        // Maps TRANSLATE, DIGITAL_INK and CUSTOM to their ConfigData formats, and any other model
        // type keeps TYPE_UNKNOWN.
        switch (remoteModelType) {
            case TRANSLATE:
                modelType = ConfigData.BASE_TRANSLATE;
                break;
            case DIGITAL_INK:
                modelType = ConfigData.BASE_DIGITAL_INK;
                break;
            case CUSTOM:
                modelType = ConfigData.CUSTOM;
                break;
        }
        systemParamBuilder.setFormat(modelType);
        tokenSourceBuilder.setRequest(systemParamBuilder.build());
        InstallationValue modelOptions = tokenSourceBuilder.getInstallationValue();
        RemoteModelLoggingOptionsBuilder clientRequestBuilder = new RemoteModelLoggingOptionsBuilder();
        clientRequestBuilder.setErrorCode(loggingOptions.getErrorCode());
        clientRequestBuilder.setDownloadStatus(loggingOptions.getDownloadStatus());
        // The int failure code is widened to long for the builder.
        clientRequestBuilder.setFailureStatusCode((long) loggingOptions.getFailureStatusCode());
        clientRequestBuilder.setModelOptions(modelOptions);
        if (loggingOptions.shouldLogRoughDownloadTime()) {
            compileStartTime = ownerService.ˋ(requestData);
            // A zero start value is treated as missing: a warning is logged and no duration is
            // set.
            if (compileStartTime == 0L) {
                logger.w("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
            } else {
                long compileEndTime2 = ownerService.ˎ(requestData);
                // If ˎ reports zero, the current elapsedRealtime is used as the end and is passed
                // to ٴ together with the request data.
                if (compileEndTime2 == 0L) {
                    compileEndTime2 = SystemClock.elapsedRealtime();
                    ownerService.ٴ(requestData, compileEndTime2);
                }
                // The duration is end minus start; for example, a start of 10000 and an end of
                // 12500 give 2500.
                clientRequestBuilder.setDownloadDurationMs(compileEndTime2 - compileStartTime);
            }
        }
        return clientRequestBuilder.build();
    }
}
