/*
 * On releases before Nougat, takeSnapshot covers the activity with a still image of its window and
 * recreates the activity after 300 ms. A later fadeOutSnapshot fades that image from opaque to
 * clear over 500 ms and then removes it from the window manager. On Nougat and later no image is
 * added, so only the delayed recreate happens. Both static fields are shared by every caller:
 * snapshotView carries the overlay from takeSnapshot to fadeOutSnapshot, and pendingRunnable stops
 * a second recreate being queued while one is waiting.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.strings.StringDecryptorHolder;

import device.info.DeviceInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/**
 * Activity 截图工具
 * 重建 Activity 前用窗口截图覆盖界面
 */
public class ActivitySnapshot {

    /**
     * Overlay added to the window manager; it is non-null only between a pre-Nougat takeSnapshot
     * and the next fadeOutSnapshot.
     */
    static ImageView snapshotView = null;
    /**
     * Holds the queued recreate until it runs and clears itself, so calls made in the meantime
     * queue nothing new.
     */
    static Runnable pendingRunnable = null;

    public static boolean fadeOutSnapshot(final Activity activity) {
        // Returns false when no overlay is showing, so the caller can tell whether a fade started.
        if (snapshotView == null) return false;

        Window window = activity.getWindow();
        final WindowManager wm = activity.getWindowManager();

        WindowManager.LayoutParams params = window.getAttributes();
        // Gives the activity window the same translucent status flag that the overlay was added
        // with.
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(params);

        final View placeView = snapshotView;
        // Clearing the field before animating makes a second call return false and lets a new
        // snapshot be taken while this one still fades.
        snapshotView = null;

        // 截图淡出，结束后从窗口移除
        ObjectAnimator animator = ObjectAnimator.ofFloat(placeView, StringDecryptorHolder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.0f);
        animator.setDuration(500L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    // Any removal error is swallowed, for example when the view is no longer
                    // attached.
                    wm.removeView(placeView);
                } catch (Exception ignored) {
                }
            }
        });
        animator.start();
        return true;
    }

    public static void showSnapshot(final Activity activity) {
        takeSnapshot(activity);
    }

    public static void takeSnapshot(final Activity activity) {
        // While an overlay is still up, the call does nothing, so repeated calls neither stack
        // overlays nor queue extra recreates.
        if (snapshotView == null) {
            View decorView = activity.getWindow().getDecorView();
            WindowManager.LayoutParams params;
            WindowManager windowManager;
            if (!DeviceInfo.isNougatOrLater()) {

                snapshotView = new ImageView(activity.getApplicationContext());
                // 获取bitmap, 获取后立马禁用
                decorView.setDrawingCacheEnabled(true);
                Bitmap cacheBitmap = decorView.getDrawingCache();
                // Copies the cache bitmap, because disabling the drawing cache on the next step
                // releases it.
                Bitmap bitmap = Bitmap.createBitmap(cacheBitmap, 0, 0,
                        cacheBitmap.getWidth(), cacheBitmap.getHeight());
                decorView.setDrawingCacheEnabled(false);

                snapshotView.setImageBitmap(bitmap);
                // Default layout params fill the screen as an application window.
                params =
                        new WindowManager.LayoutParams();

                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // Translucent format lets the fading alpha reveal the recreated activity
                // underneath.
                params.format = PixelFormat.TRANSLUCENT;
                windowManager = activity.getWindowManager();

                snapshotView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                windowManager.addView(snapshotView, params);
            }

            if (pendingRunnable == null) {
                decorView.postDelayed(pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pendingRunnable = null;
                        activity.recreate();
                    }
                }, 300L);
            }
        }
    }
}
