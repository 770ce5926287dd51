package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * {@link Canvas} that draws into the given {@link Bitmap}.
 */
public class BitmapCanvas extends Canvas {

    /**
     * Everything drawn through this canvas is written into the given bitmap's pixels.
     */
    public BitmapCanvas(@NonNull Bitmap bitmap) {
        super(bitmap);
    }
}
