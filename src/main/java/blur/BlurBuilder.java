package blur;

import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/**
 * Builder interface to configure the options of a {@link BlurTask}.
 */
public interface BlurBuilder {

    /**
     * Every setter returns a builder so calls can be chained; NoOpBlur returns itself.
     */
    BlurBuilder setIterations(@IntRange int iterations);

    BlurBuilder setAsync(boolean async);

    BlurBuilder setKeepAlpha(boolean keepAlpha);

    BlurBuilder setPlaceholder(@Nullable Drawable placeholder);

    BlurBuilder setScale(float scale);
}
