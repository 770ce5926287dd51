package app.telemetry;

import app.logging.LoggingOptions;

public final class VisionLoggerProvider {
   @u620.o0000OO0
   private static VisionLoggerFactory factory;

   public static synchronized VisionLogger getInstance(LoggingOptions options) {
      if (factory == null) {
         factory = new VisionLoggerFactory(null);
      }

      return (VisionLogger)factory.get(options);
   }

   public static synchronized VisionLogger getDefaultInstance(String name) {
      return getInstance(LoggingOptions.newBuilder("vision-common").build());
   }
}
