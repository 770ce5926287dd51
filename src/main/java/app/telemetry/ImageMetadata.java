/*
 * Immutable holder for the seven image properties that VisionLogger.logEvent copies into a metric
 * record; every field is public, final and set once by the constructor.
 */
package app.telemetry;

public final class ImageMetadata {
   public final int format;
   public final int sourceType;
   public final int width;
   public final int height;
   public final int rotation;
   public final long timestamp;
   public final int imageFlags;

   public ImageMetadata(int format, int sourceType, int width, int height, int rotation, long timestamp, int imageFlags) {
      this.format = format;
      this.sourceType = sourceType;
      this.width = width;
      this.height = height;
      this.rotation = rotation;
      this.timestamp = timestamp;
      this.imageFlags = imageFlags;
   }
}
