/*
 * Implements BlurTask so that every operation does nothing: each setter ignores its argument and
 * returns this instance so chained builder calls still work, and flush and destroy have empty
 * bodies.
 */
package blur;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Empty implementation of a {@link BlurTask}.
 */
public class NoOpBlur implements BlurTask {

    @Override
    public BlurBuilder setIterations(int iterations) {
        return this;
    }

    @Override
    public BlurBuilder setAsync(boolean async) {
        return this;
    }

    @Override
    public BlurBuilder setKeepAlpha(boolean keepAlpha) {
        return this;
    }

    @Override
    public BlurBuilder setPlaceholder(@Nullable Drawable placeholder) {
        return this;
    }

    @Override
    public boolean draw(Canvas canvas) {
        // Reports success without touching the canvas, so callers treat the target as drawn.
        return true;
    }

    @Override
    public BlurBuilder setScale(float scale) {
        return this;
    }

    @Override
    public void flush() {
    }

    @Override
    public void destroy() {
    }
}
