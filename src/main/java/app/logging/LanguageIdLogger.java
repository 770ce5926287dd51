/*
 * Builds and hands off log events for a model: the constructor captures the app's package name and
 * version, starts background lookups of the library version and SDK instance id, and reads a
 * remote module version. dispatchEvent fills a LogEventBuilder on the worker executor from these
 * values plus the system language tags, attaches it to the given EventWriter and passes the writer
 * to the ResultCallback. logEvent and logThrottled feed dispatchEvent, the latter at most once per
 * 30 seconds per ModelSource.
 */
package app.logging;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.LibraryVersion;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import app.logging.DeviceInfo;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

public final class LanguageIdLogger {
    /**
     * Built once per process by getSystemLanguages; later locale changes are not picked up.
     */
    @Nullable2
    private static ImmutableList systemLanguages;
    /**
     * ModelSource to the elapsedRealtime of its last throttled dispatch; a plain HashMap with no
     * locking.
     */
    private final Map lastLogTimes = new HashMap();
    private final Map loggedEvents = new HashMap();
    /**
     * Holds the context's package name, passed to setLibraryName.
     */
    private final String libraryName;
    /**
     * Holds the app version from CommonUtils, passed to setEventName.
     */
    private final String eventName;
    private final SharedPrefManager config;
    private final ResultCallback resultCallback;
    private final String modelName;
    private final Task modelNameTask;
    private final Task deviceModelTask;
    /**
     * Remote Dynamite module version for a mapped model name, otherwise -1.
     */
    private final int moduleVersion;
    /**
     * The one model name that has a Dynamite module id to query.
     */
    private static final ImmutableMap barcodeModules = ImmutableMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");

    public LanguageIdLogger(Context context, SharedPrefManager config, ResultCallback resultCallback, String modelName) {
        this.libraryName = context.getPackageName();
        this.eventName = CommonUtils.getAppVersion(context);
        this.config = config;
        this.resultCallback = resultCallback;
        SingletonInstance.getInstance();
        this.modelName = modelName;
        // Runs the version lookup on the ML executor; getLanguageTag repeats it synchronously if
        // this task has not succeeded yet.
        this.modelNameTask = MLTaskExecutor.getInstance().scheduleCallable(() -> LibraryVersion.getInstance().getVersion(this.modelName));
        // Fetches the instance id off the caller's thread; dispatchEvent reads config directly
        // when the task has not succeeded.
        this.deviceModelTask = MLTaskExecutor.getInstance().scheduleCallable(config::getMlSdkInstanceId);
        ImmutableMap modules = barcodeModules;
        // Only a model name that is a key in barcodeModules triggers a remote version query; any
        // other name yields -1.
        this.moduleVersion = modules.containsKey(modelName) ? DynamiteModule.getRemoteVersion(context, (String)modules.get(modelName)) : -1;
    }

    @NonNull
    private static synchronized ImmutableList getSystemLanguages() {
        // Synchronized on the class, so concurrent first callers build the list only once.
        if (systemLanguages != null) {
            return systemLanguages;
        }
        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        ImmutableList.Builder builder = ImmutableList.builder();
        // One language tag per locale, kept in the system's preference order.
        for (int i = 0; i < locales.size(); i++) {
            builder.add(CommonUtils.languageTagFromLocale(locales.get(i)));
        }
        return systemLanguages = builder.build();
    }

    @WorkerThread
    private final String getLanguageTag() {
        // An unfinished or failed task falls back to a blocking lookup, which is why this runs on
        // a worker thread.
        if (modelNameTask.isSuccessful()) {
            return (String) modelNameTask.getResult();
        } else {
            return LibraryVersion.getInstance().getVersion(modelName);
        }
    }

    /**
     * The language tag is resolved on the calling thread before the event is queued.
     */
    public final void logEvent(EventWriter builderFactory, ModelSource modelSource) {
        dispatchEvent(builderFactory, modelSource, getLanguageTag());
    }

    public final void dispatchEvent(EventWriter builderFactory, ModelSource modelSource, String modelName) {
        // All building runs on the worker executor, so the callback receives the writer on that
        // thread, not the caller's.
        MLTaskExecutor.workerThreadExecutor().execute(() -> {
            builderFactory.withSource(modelSource);
            String tag = builderFactory.getTag();
            LogEventBuilder logBuilder = new LogEventBuilder();
            logBuilder.setLibraryName(libraryName);
            logBuilder.setEventName(eventName);
            logBuilder.setSource(getSystemLanguages());
            logBuilder.setLogged(true);
            logBuilder.setDeviceModel(tag);
            logBuilder.setModelName(modelName);
            // Same fallback pattern as getLanguageTag: task result if it succeeded, else a direct
            // read.
            logBuilder.setSessionId(deviceModelTask.isSuccessful() ? (String) this.deviceModelTask.getResult() : this.config.getMlSdkInstanceId());
            logBuilder.setEventType(10);
            logBuilder.setErrorCode(this.moduleVersion);
            builderFactory.withOptions(logBuilder);
            this.resultCallback.onResult(builderFactory);
        });
    }

    // Logs at most once every 30 seconds per model source.
    @WorkerThread
    public final void logThrottled(com.google.mlkit.nl.languageid.internal.OooO0OO languageIdentification, ModelSource modelSource) {
        // Example: last log at 1000 ms, then now 31000 gives a gap of exactly 30000, which is not
        // over the limit, so nothing is sent; at 31001 it logs.
        long now = SystemClock.elapsedRealtime();
        if ((Long) lastLogTimes.get(modelSource) == null || now - (Long) lastLogTimes.get(modelSource) > TimeUnit.SECONDS.toMillis(30)) {
            // The time is stored before the asynchronous dispatch, so a failure while building
            // still counts as logged.
            lastLogTimes.put(modelSource, now);
            dispatchEvent(languageIdentification.ʻ(), modelSource, getLanguageTag());
        }
    }
}
