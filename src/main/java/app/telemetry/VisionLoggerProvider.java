/*
 * Returns VisionLogger instances per LoggingOptions through one factory that is created lazily on
 * the first call. Both methods are synchronized on the class, so creating the factory cannot race.
 */
package app.telemetry;

import app.logging.LoggingOptions;

public final class VisionLoggerProvider {
   @androidx.annotation.Nullable
   private static VisionLoggerFactory factory;

   public static synchronized VisionLogger getInstance(LoggingOptions options) {
      if (factory == null) {
         factory = new VisionLoggerFactory(null);
      }

      return (VisionLogger)factory.get(options);
   }

   public static synchronized VisionLogger getDefaultInstance(String name) {
      // The options are always built with the library name "vision-common", whatever name is
      // passed.
      return getInstance(LoggingOptions.newBuilder("vision-common").build());
   }
}
