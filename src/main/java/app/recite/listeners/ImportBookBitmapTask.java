/*
 * Runnable carrying an ImportBookActivity and one Bitmap into a native run(); the bitmap is held
 * by reference, not copied, until run() executes.
 */
package app.recite.listeners;

import android.graphics.Bitmap;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookBitmapTask implements Runnable {
    public final ImportBookActivity activity;
    public final Bitmap bitmap;

    static {
        NativeUtil.classes3Ini0(1832);
    }

    public ImportBookBitmapTask(ImportBookActivity importBookActivity, Bitmap bitmap2) {
        this.activity = importBookActivity;
        this.bitmap = bitmap2;
    }

    @Override
    public final native void run();
}
