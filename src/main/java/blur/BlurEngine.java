package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * Performs the actual blur for a task. The doc below asks that destroy release temporary resources
 * once the engine is no longer used.
 */
public interface BlurEngine {

    /**
     * @return whether this blurring engine can be used.
     */
    boolean isSupported();

    /**
     * @return The preferred {@link Bitmap.Config} of this blurring engine.
     */
    @NonNull
    Bitmap.Config getConfig();

    /**
     * Draws a bitmap that blur has already produced onto the target canvas.
     */
    void drawBlurred(@NonNull Canvas target, @NonNull Bitmap blurredBitmap);

    /**
     * Blur the given source {@link Bitmap} with the requested amount of {@code radius} blurring.
     *
     * @param original The bitmap to be blurred
     * @param radius The requested radius
     * @return The blurred bitmap
     */
    Bitmap blur(@NonNull Bitmap original, float radius);

    /**
     * Implementors should clean up their used 'temporary' resources
     */
    void destroy();
}
