package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Receives one image load: its start with a placeholder, the loaded bitmap, or the failure. */
public interface ImageTarget {
    void onLoadingStarted(Drawable placeholder);

    void onResourceReady(Bitmap bitmap, ActivityChecker.LoadSource loadedFrom);

    void onLoadFailed(Drawable errorDrawable);
}
