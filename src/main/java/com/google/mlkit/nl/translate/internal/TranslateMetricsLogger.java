/*
 * Builds and sends translation telemetry for one language pair: model creation, load timing,
 * translation results and download outcomes. Most download and load errors go through logError,
 * which tags a fresh event with the pair's model info and an error code, while translation, load
 * and create events start from newEvent with client info instead. All of these are wrapped by
 * logEvent as thick-thread events before reaching the shared logger. Download completion and
 * failure go to logModelDownload with remote logging options instead, and translations also report
 * to the metrics client.
 */
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Task;

import android.os.SystemClock;

import app.barcode.BarcodeLogger;
import logging.ClientInfo;
import logging.DownloadStatus;
import app.barcode.EventBuilder2;
import logging.EventType;
import app.barcode.LanguagePairMessage;
import logging.LoggingOptionsBuilder;
import logging.MetricsClient;
import logging.ModelErrorCode;
import logging.ModelEventBuilder;
import logging.PerformanceMetrics;
import app.barcode.RemoteModelLoggingOptions;
import app.barcode.ResultBuilder;
import logging.ResultCode;
import logging.ResultFactory;
import logging.ThreadType;
import logging.ThreadedEventBuilder;
import app.translate.TranslateSettingsStub;
import model.ModelDownloadTarget;
import common.ModelInfo;
import androidx.annotation.Nullable;

public final class TranslateMetricsLogger {
    private final BarcodeLogger logger;
    /**
     * Language pair attached to every event built by logError and newEvent, fixed for this
     * logger's lifetime.
     */
    private final LanguagePairMessage modelInfo;
    private final MetricsClient metricsClient;

    TranslateMetricsLogger(BarcodeLogger logger, MetricsClient metricsClient, LanguagePairMessage modelInfo, TranslateSettingsStub settings) {
        this.logger = logger;
        this.modelInfo = modelInfo;
        this.metricsClient = metricsClient;
    }

    /**
     * Wraps the built event in a thick-thread envelope, turns it into a result through
     * ResultFactory and sends it under the given event type; every path except the two download
     * summaries ends here.
     */
    private final void logEvent(EventBuilder2 event, EventType type) {
        ThreadedEventBuilder builder = new ThreadedEventBuilder();
        builder.setThreadType(ThreadType.TYPE_THICK);
        builder.setEvent(event.build());
        ResultBuilder result = ResultFactory.create(builder);
        logger.log(result, type);
    }

    /**
     * Error events carry no client info or timing, only the model info and the code stored as
     * source info.
     */
    private void logError(ModelErrorCode code, EventType eventType) {
        EventBuilder2 event = new EventBuilder2();
        event.setModelInfo(this.modelInfo);
        event.setSourceInfo(code);
        this.logEvent(event, eventType);
    }

    /**
     * Used by the load, translate and create paths, which attach timing and result data as client
     * info.
     */
    private EventBuilder2 newEvent(ClientInfo clientInfo) {
        EventBuilder2 event = new EventBuilder2();
        event.setModelInfo(this.modelInfo);
        event.setClientInfo(clientInfo);
        return event;
    }

    /**
     * Records a finished remote download through logModelDownload with remote options, not through
     * logEvent like the error helpers.
     */
    void logDownloadCompleted(ModelDownloadTarget downloadTarget, ResultCode resultCode, boolean error, ModelInfo modelInfo, DownloadStatus status) {
        ResultBuilder result = ResultFactory.newBuilder();
        LoggingOptionsBuilder options = RemoteModelLoggingOptions.builder();
        options.setRemote(true);
        options.setModelInfo(modelInfo);
        options.setResultCode(resultCode);
        options.setStatus(status);
        RemoteModelLoggingOptions loggingOptions = options.build();
        logger.logModelDownload(result, downloadTarget, loggingOptions);
    }

    /**
     * Always reports status FAILED with result DOWNLOAD_FAILED, carrying the caller's numeric
     * failure code; model info is taken from the download target itself.
     */
    void logDownloadFailure(ModelDownloadTarget modelDownloadTarget, boolean z, int i) {
        ResultBuilder result = ResultFactory.newBuilder();
        LoggingOptionsBuilder options = RemoteModelLoggingOptions.builder();
        options.setRemote(true);
        options.setModelInfo(modelDownloadTarget.getModelInfo());
        options.setStatus(DownloadStatus.FAILED);
        options.setResultCode(ResultCode.DOWNLOAD_FAILED);
        options.setFailureCode(i);
        RemoteModelLoggingOptions loggingOptions = options.build();
        logger.logModelDownload(result, modelDownloadTarget, loggingOptions);
    }

    /**
     * Like the fixed-code helpers below, reports a single code under
     * ON_DEVICE_TRANSLATOR_DOWNLOAD.
     */
    void logCannotResume() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_CANNOT_RESUME, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logDeviceNotFound() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_DEVICE_NOT_FOUND, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logFileAlreadyExists() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_FILE_ALREADY_EXISTS, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logFileError() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_FILE_ERROR, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logHttpDataError() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_HTTP_DATA_ERROR, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    /**
     * Maps the raw status through fromCode; any status that maps to NO_ERROR is sent as
     * DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS instead, so this path never reports NO_ERROR.
     */
    void logHttpStatus(int i) {
        ModelErrorCode fromCode = ModelErrorCode.fromCode(i);
        if (fromCode == ModelErrorCode.NO_ERROR) {
            logError(ModelErrorCode.DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
        } else {
            logError(fromCode, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
        }
    }

    void logInsufficientSpace() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_INSUFFICIENT_SPACE, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logServiceMissing() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_SERVICE_MISSING, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logTooManyRedirects() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_TOO_MANY_REDIRECTS, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logUnhandledHttpCode() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_UNHANDLED_HTTP_CODE, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logUnknownError() {
        logError(ModelErrorCode.DOWNLOAD_MANAGER_UNKNOWN_ERROR, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    /**
     * Sends NO_ERROR explicitly, the one code logHttpStatus never forwards.
     */
    void logNoError() {
        logError(ModelErrorCode.NO_ERROR, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    /**
     * l is a start time from SystemClock.elapsedRealtime, so the duration uses the same monotonic
     * clock: started at 1000 and called at 1350 gives 350 ms, recorded both in the translate-load
     * metric and on the event.
     */
    public void logModelLoad(long l, @Nullable Exception exc) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - l;
        PerformanceMetrics.forName("translate-load").record(elapsedRealtime);
        ModelEventBuilder modelEventBuilder = new ModelEventBuilder();
        modelEventBuilder.setDurationMs(elapsedRealtime);
        // A result code is set only on failure, and any exception becomes UNKNOWN_ERROR whatever
        // its type.
        if (exc != null) {
            modelEventBuilder.setResultCode(ResultCode.UNKNOWN_ERROR);
        }
        EventBuilder2 newEvent = newEvent(modelEventBuilder.build());
        // Only a TranslateException wrapped as the cause contributes its error code; a top-level
        // TranslateException or any other cause adds nothing.
        if (exc != null && exc.getCause() instanceof TranslateException) {
            newEvent.setRetryCount(((TranslateException) exc.getCause()).getErrorCode());
        }
        logEvent(newEvent, EventType.ON_DEVICE_TRANSLATOR_LOAD);
    }

    /**
     * j is the inference time in milliseconds, z marks a cached result, and str is the input whose
     * length becomes the event code.
     */
    public void logTranslation(String str, boolean z, long j, Task task) {
        PerformanceMetrics.forName("translate-inference").record(j);
        ResultCode resultCode = ResultCode.NO_ERROR;
        // Any unsuccessful task, failed or cancelled, counts as UNKNOWN_ERROR for both the event
        // and the metrics client.
        if (!task.isSuccessful()) {
            resultCode = ResultCode.UNKNOWN_ERROR;
        }
        ModelEventBuilder modelEventBuilder = new ModelEventBuilder();
        modelEventBuilder.setDurationMs(j);
        modelEventBuilder.setCached(z);
        modelEventBuilder.setResultCode(resultCode);
        EventBuilder2 newEvent = newEvent(modelEventBuilder.build());
        newEvent.setEventCode(str.length());
        // getResult is read only after isSuccessful, since reading it on a failed task would
        // throw; -1 marks that there was no output.
        newEvent.setDurationMs(task.isSuccessful() ? ((String) task.getResult()).length() : -1);
        Throwable exception = task.getException();
        // Error codes come only from the exception's cause: a TranslateException fills the retry
        // count field, an ErrorCodeException the attempt count field, and other causes add
        // nothing.
        if (exception != null) {
            if (exception.getCause() instanceof TranslateException) {
                newEvent.setRetryCount(((TranslateException) exception.getCause()).getErrorCode());
            } else if (exception.getCause() instanceof ErrorCodeException) {
                newEvent.setAttemptCount(((ErrorCodeException) exception.getCause()).getErrorCode());
            }
        }
        logEvent(newEvent, EventType.ON_DEVICE_TRANSLATOR_TRANSLATE);
        // The metrics client gets start and end wall-clock times by backing j off the current
        // time: at 10000 ms with j of 250 the span is 9750 to 10000.
        long currentTimeMillis = System.currentTimeMillis();
        this.metricsClient.log(24605, resultCode.getCode(), currentTimeMillis - j, currentTimeMillis);
    }

    void logMetadataFileUnavailable() {
        logError(ModelErrorCode.METADATA_FILE_UNAVAILABLE, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logMetadataHashNotFound() {
        logError(ModelErrorCode.METADATA_HASH_NOT_FOUND, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logMetadataJsonInvalid() {
        logError(ModelErrorCode.METADATA_JSON_INVALID, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logMetadataEntryNotFound() {
        logError(ModelErrorCode.METADATA_ENTRY_NOT_FOUND, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logPostDownloadMoveFailed() {
        logError(ModelErrorCode.POST_DOWNLOAD_MOVE_FILE_FAILED, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logPostDownloadFileNotFound() {
        logError(ModelErrorCode.POST_DOWNLOAD_FILE_NOT_FOUND, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    void logPostDownloadUnzipFailed() {
        logError(ModelErrorCode.POST_DOWNLOAD_UNZIP_FAILED, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }

    /**
     * Unlike the neighbouring helpers, this one is logged under the load event type rather than
     * the download type.
     */
    void logRapidResponseNotWritten() {
        logError(ModelErrorCode.RAPID_RESPONSE_COULD_NOT_BE_WRITTEN, EventType.ON_DEVICE_TRANSLATOR_LOAD);
    }

    /**
     * Creation events carry a model event with no fields set as client info, so they have no
     * timing or result code.
     */
    public void logModelCreate() {
        logEvent(newEvent(new ModelEventBuilder().build()), EventType.ON_DEVICE_TRANSLATOR_CREATE);
    }
}
