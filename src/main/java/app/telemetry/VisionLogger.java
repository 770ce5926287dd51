/*
 * Builds and sends one telemetry event per image-processing call, throttled per event type. The
 * constructor records the package, app version and client info, and starts two background tasks,
 * one for the model's library version and one for the SDK instance id. It also looks up a remote
 * module version for the single optional module it knows. logEvent maps the image metadata into a
 * metric record on the calling thread, then finishes the event details on the worker executor and
 * hands the event to the LogTransport. Either task's result is used if it has already succeeded;
 * otherwise the same value is computed synchronously.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class VisionLogger {
   /**
    * Maps a library name to the module id whose remote version is queried; it is filled in the
    * static block.
    */
   private static final ImmutableMap OPTIONAL_MODULES;
   @androidx.annotation.Nullable
   private static ImmutableList cachedLocales;
   /**
    * Holds the elapsedRealtime of the last accepted log for each event type; logEvent reads and
    * writes it to throttle.
    */
   private final Map lastLogTimes = new HashMap();
   private final Map pendingEvents = new HashMap();
   private final String packageName;
   private final String appId;
   private final SharedPrefManager clientInfo;
   private final LogTransport logger;
   private final String modelName;
   private final com.google.android.gms.tasks.Task languageSupplier;
   private final com.google.android.gms.tasks.Task clientSupplier;
   private final int moduleVersion;

   public VisionLogger(Context context, SharedPrefManager clientInfo, LogTransport logger, String modelName) {
      this.packageName = context.getPackageName();
      this.appId = CommonUtils.getAppVersion(context);
      this.clientInfo = clientInfo;
      this.logger = logger;
      ProfilingConfig.getInstance();
      this.modelName = modelName;
      // Started at construction so that logEvent can usually take a result that is already
      // computed instead of blocking on the lookup.
      this.languageSupplier = MLTaskExecutor.getInstance().scheduleCallable(() -> com.google.android.gms.common.internal.LibraryVersion.getInstance().getVersion(this.modelName));
      this.clientSupplier = MLTaskExecutor.getInstance().scheduleCallable(clientInfo::getMlSdkInstanceId);
      ImmutableMap modules = OPTIONAL_MODULES;
      // Only optional modules have a remote version; everything else reports -1.
      this.moduleVersion = modules.containsKey(modelName) ? DynamiteModule.getRemoteVersion(context, (String) modules.get(modelName)) : -1;
   }

   @androidx.annotation.NonNull
   private static synchronized ImmutableList loadLocales() {
      ImmutableList cached = cachedLocales;
      if (cached != null) {
         return cached;
      }

      androidx.core.os.LocaleListCompat locales = androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
      ImmutableList.Builder builder = ImmutableList.builder();
      for (int i = 0; i < locales.size(); i++) {
         builder.add(CommonUtils.languageTagFromLocale(locales.get(i)));
      }

      return cachedLocales = builder.build();
   }

   @androidx.annotation.WorkerThread
   public final void logEvent(ImageMetadata metadata, EventType eventType) {
      long now = SystemClock.elapsedRealtime();
      // Each event type is logged at most once every 30 seconds.
      if (this.lastLogTimes.get(eventType) == null || now - (Long)this.lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
         // The timestamp is recorded before the event is built or sent, so a failure later still
         // counts toward the throttle.
         this.lastLogTimes.put(eventType, now);
         int format = metadata.format;
         int sourceType = metadata.sourceType;
         int width = metadata.width;
         int height = metadata.height;
         int rotation = metadata.rotation;
         long timestamp = metadata.timestamp;
         int imageFlags = metadata.imageFlags;

         ImageCategory category;
         // Format -1 maps to BITMAP and the other listed values map to their named categories; any
         // unlisted format becomes UNKNOWN_FORMAT.
         switch (format) {
            case -1:
               category = ImageCategory.BITMAP;
               break;
            case 35:
               category = ImageCategory.YUV_420_888;
               break;
            case 842094169:
               category = ImageCategory.YV12;
               break;
            case 16:
               category = ImageCategory.NV16;
               break;
            case 17:
               category = ImageCategory.NV21;
               break;
            default:
               category = ImageCategory.UNKNOWN_FORMAT;
               break;
         }

         ImageSource source;
         // Source types 1 to 4 are mapped explicitly; any other value, including 0 and negatives,
         // falls to ANDROID_MEDIA_IMAGE.
         switch (sourceType) {
            case 1:
               source = ImageSource.BITMAP;
               break;
            case 2:
               source = ImageSource.BYTEARRAY;
               break;
            case 3:
               source = ImageSource.BYTEBUFFER;
               break;
            case 4:
               source = ImageSource.FILEPATH;
               break;
            default:
               source = ImageSource.ANDROID_MEDIA_IMAGE;
               break;
         }

         MetricRecordBuilder recordBuilder = new MetricRecordBuilder();
         recordBuilder.setCategory(category);
         recordBuilder.setSource(source);
         // Width, height, rotation, timestamp and flags go into the record setters in this order,
         // so a change to either side must keep them paired.
         recordBuilder.setCount(width);
         recordBuilder.setErrors(height);
         recordBuilder.setTotal(rotation);
         recordBuilder.setTimestamp(timestamp);
         recordBuilder.setRetries(imageFlags);
         MetricRecord record = recordBuilder.build();
         EnvelopeBuilder envelope = new EnvelopeBuilder();
         envelope.setRecord(record);
         LogEventBuilderApi event = LogEventBuilder.create(envelope);
         String sessionId;
         // If the background lookup has not succeeded yet, the same version call runs on this
         // thread instead.
         if (this.languageSupplier.isSuccessful()) {
            sessionId = (String)this.languageSupplier.getResult();
         } else {
            sessionId = com.google.android.gms.common.internal.LibraryVersion.getInstance().getVersion(this.modelName);
         }

         // The rest runs asynchronously, so logEvent returns before the event is sent. The lambda
         // captures event, eventType and sessionId.
         MLTaskExecutor.workerThreadExecutor().execute(() -> {
            event.withMetadata(eventType);
            // This is read after withMetadata and before withEvent sets the new details, so the
            // source name comes from the envelope as it stands at this point.
            String sourceName = event.describeSource();
            LogEventBuilder2 details = new LogEventBuilder2();
            details.setPackageName(this.packageName);
            details.setAppId(this.appId);
            // The locale lookup is synchronized on the class and cached, so only the first event
            // pays for building the list.
            details.setFileInfo(loadLocales());
            details.setOptional(Boolean.TRUE);
            details.setModelName(sourceName);
            details.setSessionId(sessionId);
            String label;
            // This uses the same fallback pattern as sessionId: the task result if it has
            // succeeded, otherwise a direct call on the worker thread.
            if (this.clientSupplier.isSuccessful()) {
               label = (String)this.clientSupplier.getResult();
            } else {
               label = this.clientInfo.getMlSdkInstanceId();
            }

            details.setLabel(label);
            details.setCount(10);
            // This is -1 unless the model name is a key in OPTIONAL_MODULES.
            details.setLevel(this.moduleVersion);
            event.withEvent(details);
            // CctLogger encodes the event as JSON or proto according to its options' event type
            // and then sends it.
            this.logger.log(event);
         });
      }
   }

   static {
      // Only the barcode optional module is listed, so every other model name gets module version
      // -1.
      OPTIONAL_MODULES = ImmutableMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
   }
}
