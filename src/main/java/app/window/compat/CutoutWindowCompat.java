/*
 * Detects a display cutout and, when applied, changes the activity window's cutout layout mode.
 * isSupported walks from the decor view's root insets to the cutout and its bounding rects. Each
 * step can be null, for example while the view is not yet attached, and any null gives false.
 * apply reads the window attributes, sets cutout mode 1 on them through DisplayCutoutHelper, and
 * writes them back.
 */
package app.window.compat;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.List;

import app.ui2.DisplayCutoutHelper;

import androidx.annotation.RequiresApi;

import compat.BaseWindowCompat;

public class CutoutWindowCompat extends BaseWindowCompat {
    /**
     * Requires API 28, the level where DisplayCutout and getDisplayCutout exist.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean isSupported(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout == null) {
            return false;
        }
        List<Rect> rects = cutout.getBoundingRects();
        if (rects == null) {
            return false;
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void apply(Activity activity) {
        super.apply(activity);

        WindowManager.LayoutParams settings = activity.getWindow().getAttributes();

        DisplayCutoutHelper
                .setLayoutInDisplayCutoutMode(settings, 1);

        // setAttributes pushes the edited params back to the window so the new cutout mode takes
        // effect.
        activity.getWindow().setAttributes(settings);

    }
}
