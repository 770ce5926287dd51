/*
 * Builds metadata for logged events and hands finished events to a LanguageBuilderBase logger. The
 * constructor starts two background lookups on MLTaskExecutor, a library version for modelName and
 * the SDK instance id, and reads a local Dynamite module version once. Later calls read those task
 * results if they have already succeeded, and otherwise compute the same values synchronously.
 * logEvent and the three download methods all finish on the worker executor, where buildMetadata
 * combines package name, app version, cached system locales and those lookups before the event is
 * logged.
 */
package app.encoders;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.HashMap;

public final class BarcodeDetector {
    @Nullable
    private static AppRequestConfig localeCache;
    private static final ModuleNameMap moduleNames;
    private final String packageName;
    private final String versionName;
    private final SharedPrefManager modelSource;
    private final LanguageBuilderBase eventLogger;
    private final String modelName;
    private final Task<String> languageTagSupplier;
    private final Task<String> fallbackLanguageSupplier;
    /**
     * Local version of the mapped Dynamite module, or -1 when modelName has no entry in
     * moduleNames.
     */
    private final int dynamiteVersion;

    static {
        // Maps a model name to a Dynamite module name; the constructor gives any name without an
        // entry a version of -1.
        moduleNames = ModuleNameMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
    }

    public BarcodeDetector(Context context, SharedPrefManager sharedPrefManager, LanguageBuilderBase eventLogger, String modelName) {
        super();
        new HashMap<>();
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.versionName = CommonUtils.getAppVersion(context);
        this.modelSource = sharedPrefManager;
        this.eventLogger = eventLogger;
        Bootstrap.init();
        this.modelName = modelName;
        // Both lookups start here so that later logging calls can usually read a finished result
        // instead of doing the work on their own thread.
        this.languageTagSupplier = MLTaskExecutor.getInstance().scheduleCallable(() -> LibraryVersion.getInstance().getVersion(this.modelName));
        this.fallbackLanguageSupplier = MLTaskExecutor.getInstance().scheduleCallable(sharedPrefManager::getMlSdkInstanceId);
        ModuleNameMap names = moduleNames;
        // For modelName "optional-module-barcode" the version comes from
        // DynamiteModule.getLocalVersion; any other name stores -1.
        if (names.containsKey(modelName)) {
            this.dynamiteVersion = DynamiteModule.getLocalVersion(context, (String) names.get(modelName));
            return;
        }
        this.dynamiteVersion = -1;
    }

    private final AppMetadataBuilder buildMetadata(String eventName, String languageTag) {
        AppMetadataBuilder metadata = new AppMetadataBuilder();
        metadata.setPackageName(this.packageName);
        metadata.setVersionName(this.versionName);
        metadata.setLanguageTags(BarcodeDetector.getLanguageTags());
        metadata.setFlag(Boolean.TRUE);
        metadata.setEventName(eventName);
        metadata.setLanguageTag(languageTag);
        Task<String> fallback = this.fallbackLanguageSupplier;
        // isSuccessful is false while the task is still running or after it failed, so the
        // instance id is then read directly rather than waiting on the task.
        String fallbackLanguage = fallback.isSuccessful() ? fallback.getResult() : this.modelSource.getMlSdkInstanceId();
        metadata.setFallbackLanguage(fallbackLanguage);
        metadata.setSource(10);
        metadata.setDynamiteVersion(this.dynamiteVersion);
        return metadata;
    }

    @WorkerThread
    private final String getLanguageTag() {
        Task<String> supplier = this.languageTagSupplier;
        // An unfinished or failed task falls back to a direct version lookup on the current
        // thread, which is why the method is marked for worker threads.
        if (supplier.isSuccessful()) {
            return supplier.getResult();
        }
        String name = this.modelName;
        return LibraryVersion.getInstance().getVersion(name);
    }

    @NonNull
    private static synchronized AppRequestConfig getLanguageTags() {
        AppRequestConfig cached = localeCache;
        if (cached != null) {
            return cached;
        }
        // Uses the system resources' configuration; with locales [en-US, fr-FR] the builder
        // receives two tags in that list order.
        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        AppRequestConfigBuilder builder = new AppRequestConfigBuilder();
        for (int i = 0; i < locales.size(); i++) {
            builder.add(CommonUtils.languageTagFromLocale(locales.get(i)));
        }
        AppRequestConfig tags = builder.build();
        localeCache = tags;
        return tags;
    }

    public final void logEvent(EventBuilder event, EventType eventType) {
        // The tag is resolved on the caller's thread before scheduling, so an unfinished lookup
        // runs here. The event itself is changed later on the worker thread, so the caller should
        // not reuse it.
        String languageTag = getLanguageTag();
        MLTaskExecutor.workerThreadExecutor().execute(() -> {
            event.setEventType(eventType);
            event.setMetadata(buildMetadata(event.getEventName(), languageTag));
            eventLogger.log(event);
        });
    }

    public final void logDownloadFailure(EventBuilder event, RemoteModel remoteModel, boolean successful, int errorCode) {
        ModelDownloadLogEventBuilder builder = ModelDownloadLogEvent.newBuilder();
        // Fixed failure values are set here; only the model type from remoteModel and errorCode
        // come from the arguments.
        builder.setSuccessful(false);
        builder.setResult(remoteModel.getModelType());
        builder.setOutcome(DownloadOutcome.FAILED);
        builder.setFailureReason(FailureReason.DOWNLOAD_FAILED);
        builder.setErrorCode(errorCode);
        this.logDownloadEvent(event, remoteModel, builder.build());
    }

    public final void logStatus(EventBuilder event, RemoteModel remoteModel, FailureReason failureReason, boolean successful, ModelType modelType, DownloadOutcome outcome) {
        ModelDownloadLogEventBuilder builder = ModelDownloadLogEvent.newBuilder();
        // Unlike logDownloadFailure, every field comes from the caller and no error code is set.
        builder.setSuccessful(successful);
        builder.setResult(modelType);
        builder.setFailureReason(failureReason);
        builder.setOutcome(outcome);
        this.logDownloadEvent(event, remoteModel, builder.build());
    }

    public final void logDownloadEvent(EventBuilder event, RemoteModel remoteModel, ModelDownloadLogEvent downloadEvent) {
        // Everything, including the language tag lookup, runs on the worker executor, so this
        // method returns before the event is built or logged.
        MLTaskExecutor.workerThreadExecutor().execute(() -> {
            event.setEventType(EventType.MODEL_DOWNLOAD);
            event.setMetadata(buildMetadata(downloadEvent.getEventName(), getLanguageTag()));
            event.setDownloadEvent(ModelDownloadEventFactory.create(remoteModel, modelSource, downloadEvent));
            eventLogger.log(event);
        });
    }
}
