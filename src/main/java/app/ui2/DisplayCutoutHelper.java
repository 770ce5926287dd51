package app.ui2;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Sets how a window's content is laid out around a display cutout.
 */
public final class DisplayCutoutHelper {

    private DisplayCutoutHelper() {
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
