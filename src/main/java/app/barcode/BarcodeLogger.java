package app.barcode;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

/**
 * Sends barcode events to eventSink on a worker thread, each carrying detector options built from
 * package, app identity, locales and instance id.
 */
public final class BarcodeLogger {

    /**
     * Shared by every instance; read and written only inside the synchronized getLanguageIds().
     */
    @Nullable
    private static LanguageIds cachedLanguages;
    // Model types that ship as an optional module, mapped to that module's id.
    private static final ParamBundle optionalModules = ParamBundle.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
    private final common.SdkPreferences clientSource;
    private final ResultListener eventSink;
    private final String modelType;
    private final String packageName;
    private final String appIdentity;
    private final concurrent.AsyncResult lazyVersion;
    private final concurrent.AsyncResult lazyLanguageTag;
    private final int moduleVersion;

    public BarcodeLogger(Context context, common.SdkPreferences preferences, ResultListener resultListener, String str) {
        new HashMap();
        new HashMap();
        this.packageName = context.getPackageName();
        this.appIdentity = common.AppUtils.getAppIdentity(context);
        this.clientSource = preferences;
        this.eventSink = resultListener;
        LoggingSetup.ensureInitialized();
        this.modelType = str;
        // Runs the version lookup off the constructor's thread; getLanguageTag() repeats it
        // directly if this task has not succeeded.
        this.lazyLanguageTag = common.TaskExecutor.getInstance().scheduleCallable(() -> {
            return library.LibraryVersions.getInstance().getVersion(str);
        });
        // createEventBase() uses this result once it has succeeded and otherwise calls
        // preferences.getInstanceId() itself.
        this.lazyVersion = common.TaskExecutor.getInstance().scheduleCallable(preferences::getInstanceId);
        ParamBundle paramBundle = optionalModules;
        // -1 when the model type has no entry in optionalModules; only "optional-module-barcode"
        // has one.
        this.moduleVersion = paramBundle.containsKey(str) ? DynamiteModule.ʽ(context, (String) paramBundle.get(str)) : -1;
    }

    // Built once from the system locales and cached afterwards.
    @NonNull
    private static synchronized LanguageIds getLanguageIds() {
        LanguageIds languageIds = cachedLanguages;
        if (languageIds != null) {
            return languageIds;
        }
        locale.Locales locales = locale.ConfigurationHelper.getLocales(Resources.getSystem().getConfiguration());
        LanguageIdsBuilder languageIdsBuilder = new LanguageIdsBuilder();
        for (int i = 0; i < locales.size(); i++) {
            languageIdsBuilder.add(common.AppUtils.toLanguageTag(locales.get(i)));
        }
        LanguageIds result = languageIdsBuilder.build();
        cachedLanguages = result;
        return result;
    }

    /**
     * str goes to setCacheDir and str2 to setLocale. moduleVersion is passed on as is, so -1 can
     * reach setThreadCount.
     */
    private final DetectorOptionsBuilder createEventBase(String str, String str2) {
        DetectorOptionsBuilder detectorOptionsBuilder = new DetectorOptionsBuilder();
        detectorOptionsBuilder.setModelPath(this.packageName);
        detectorOptionsBuilder.setModelName(this.appIdentity);
        detectorOptionsBuilder.setDelegate(getLanguageIds());
        detectorOptionsBuilder.setVerbose(Boolean.TRUE);
        detectorOptionsBuilder.setCacheDir(str);
        detectorOptionsBuilder.setLocale(str2);
        // Falls back when the scheduled lookup is still pending or has failed.
        detectorOptionsBuilder.setVariant(this.lazyVersion.isSuccessful() ? (String) this.lazyVersion.getResult() : this.clientSource.getInstanceId());
        detectorOptionsBuilder.setMaxResults(10);
        detectorOptionsBuilder.setThreadCount(this.moduleVersion);
        return detectorOptionsBuilder;
    }

    /**
     * Returns the same value whether or not the scheduled lookup has finished; only where the work
     * runs differs.
     */
    @WorkerThread
    private final String getLanguageTag() {
        if (this.lazyLanguageTag.isSuccessful()) {
            return (String) this.lazyLanguageTag.getResult();
        }
        String str = this.modelType;
        return library.LibraryVersions.getInstance().getVersion(str);
    }

    public final void log(ResultBuilder resultBuilder, EventType eventType) {
        logEvent(resultBuilder, eventType, getLanguageTag());
    }

    /**
     * Runs on the worker executor: config is set first, then options, and the sink gets the
     * builder only after both are on it.
     */
    public final void logEvent(ResultBuilder resultBuilder, EventType eventType, String str) {
        common.TaskExecutor.workerThreadExecutor().execute(() -> {
            resultBuilder.withConfig(eventType);
            resultBuilder.withDetectorOptions(createEventBase(resultBuilder.getName(), str));
            this.eventSink.onResult(resultBuilder);
        });
    }

    /**
     * The language tag is resolved inside the task, on the worker thread rather than the caller's.
     */
    public final void logModelDownload(ResultBuilder resultBuilder, model.ModelInfo modelInfo, RemoteModelLoggingOptions remoteModelLoggingOptions) {
        common.TaskExecutor.workerThreadExecutor().execute(() -> {
            resultBuilder.withConfig(EventType.MODEL_DOWNLOAD);
            resultBuilder.withDetectorOptions(createEventBase(remoteModelLoggingOptions.getName(), getLanguageTag()));
            resultBuilder.withResult(RemoteModelUtils.createLoggingEvent(modelInfo, this.clientSource, remoteModelLoggingOptions));
            this.eventSink.onResult(resultBuilder);
        });
    }
}
