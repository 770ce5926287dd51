package app.telemetry;

import app.logging.LoggingOptions;

import android.content.Context;

final class VisionLoggerFactory extends u565.OooOOO {
   @Override
   protected final Object ʻ(Object key) {
      LoggingOptions options = (LoggingOptions)key;
      u565.Oooo000 sdkContext = u565.Oooo000.ʽ();
      Context context = u565.Oooo000.ʽ().ʼ();
      LoggingClient client = new LoggingClient(context, options);
      String modelName = options.getLibraryName();
      Context appContext = sdkContext.ʼ();
      u565.o00Ooo clientInfo = sdkContext.ʻ(u565.o00Ooo.class);
      return new VisionLogger(appContext, clientInfo, client, modelName);
   }

   private VisionLoggerFactory() {
   }

   VisionLoggerFactory(ReservedK2 marker) {
      this();
   }
}
