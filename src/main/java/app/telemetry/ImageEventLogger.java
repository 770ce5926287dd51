/*
 * Records how long an input image took to build: both public methods compute the same
 * ImageMetadata through buildEvent and hand it to VisionLogger.logEvent, differing only in the
 * EventType they log it under.
 */
package app.telemetry;

import android.os.SystemClock;

public final class ImageEventLogger {
    /**
     * Logs image creation information.
     */
    @androidx.annotation.WorkerThread
    public static void logInputImageConstruction(
            VisionLogger visionLogger,
            int optionsType, int format, long startMs,
            int width, int height, int rotation, int bytesPerPixel) {
        ImageMetadata imageMetadata = buildEvent(optionsType, format, startMs, width, height, rotation, bytesPerPixel);
        visionLogger.logEvent(imageMetadata, EventType.INPUT_IMAGE_CONSTRUCTION);
    }

    /**
     * Logs ODML image creation information.
     */
    @androidx.annotation.WorkerThread
    public static void logOdmlImage(
            VisionLogger visionLogger,
            int optionsType, int format, long startMs,
            int width, int height, int rotation, int channelsPerPixel) {
        // channelsPerPixel is passed into the slot that buildEvent names bytesPerPixel.
        ImageMetadata imageMetadata = buildEvent(optionsType, format, startMs, width, height, rotation, channelsPerPixel);
        visionLogger.logEvent(imageMetadata, EventType.ODML_IMAGE);
    }

    private static ImageMetadata buildEvent(
            int optionsType, int format, long startMs,
            int width, int height, int rotation, int bytesPerPixel) {
        // startMs must come from SystemClock.elapsedRealtime as well; for example, startMs 1000
        // and a reading of 1250 give a duration of 250 ms.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // ImageMetadata takes width, height and rotation in this method's parameter order.
        return new ImageMetadata(optionsType, format, width, height, rotation, elapsedRealtime - startMs, bytesPerPixel);
    }
}
