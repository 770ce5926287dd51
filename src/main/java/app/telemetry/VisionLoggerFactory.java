/*
 * Creates a VisionLogger for one LoggingOptions key. It builds a CctLogger from the MlKitContext
 * application context and those options, uses the options' library name as the model name, and
 * fetches the SharedPrefManager component from the same context. The package-visible constructor
 * takes a ReservedK2 argument, which VisionLoggerProvider passes as null, and delegates to the
 * private one.
 */
package app.telemetry;

import app.logging.LoggingOptions;

import android.content.Context;

final class VisionLoggerFactory extends com.google.mlkit.common.sdkinternal.LazyInstanceMap {
   @Override
   protected final Object create(Object key) {
      // The key must be a LoggingOptions instance, or this cast throws ClassCastException.
      LoggingOptions options = (LoggingOptions)key;
      com.google.mlkit.common.sdkinternal.MlKitContext sdkContext = com.google.mlkit.common.sdkinternal.MlKitContext.getInstance();
      Context context = com.google.mlkit.common.sdkinternal.MlKitContext.getInstance().getApplicationContext();
      CctLogger client = new CctLogger(context, options);
      String modelName = options.getLibraryName();
      Context appContext = sdkContext.getApplicationContext();
      com.google.mlkit.common.sdkinternal.SharedPrefManager clientInfo = sdkContext.get(com.google.mlkit.common.sdkinternal.SharedPrefManager.class);
      return new VisionLogger(appContext, clientInfo, client, modelName);
   }

   private VisionLoggerFactory() {
   }

   VisionLoggerFactory(ReservedK2 marker) {
      this();
   }
}
