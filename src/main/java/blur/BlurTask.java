package blur;

import android.graphics.Canvas;

/**
 * Main interface that handles blurring of a {@link Bitmap} and displays it onto a {@link Canvas}
 */
public interface BlurTask extends BlurBuilder {

    // The default downsampling factor
    float DOWNSAMPLE_FACTOR = 4f;

    // The default max radius
    float MAX_RADIUS = 16f;

    /**
     * Perform the blurring operation and draw the resulting image
     * @param target Where to draw the blurred image
     * @return whether the target could be drawn
     */
    boolean draw(Canvas target);

    /**
     * NoOpBlur gives destroy and flush empty bodies, so calling either on it has no effect.
     */
    void destroy();

    void flush();
}
