/*
 * Runnable that holds one ImageView for its native run method; the static initializer calls
 * NativeUtil.classes3Ini0 once, when the class is initialized.
 */
package app.callback;

import android.widget.ImageView;

import androidx.core.app.NativeUtil;

public final class ImageViewRunnable implements Runnable {
    public final ImageView view;

    static {
        NativeUtil.classes3Ini0(2001);
    }

    public ImageViewRunnable(ImageView view) {
        this.view = view;
    }

    @Override
    public final native void run();
}
