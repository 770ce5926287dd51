/*
 * Recreates an activity behind a screenshot overlay, coordinating through three static fields. On
 * Android 6.0 and below, recreateWithSnapshot copies the decor view's drawing cache into an
 * ImageView added as its own window. It then marks a transition pending and posts recreate() after
 * 300 ms. hideSnapshot must then run to animate the overlay out over 500 ms, remove it and clear
 * the pending flag; until it does, further transitions are ignored.
 */
package app.util6;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import codec.StringDecoder;

public class ThemeTransition {
   /**
    * Overlay window added during the transition; hideSnapshot clears it before animating, so a
    * second call finds nothing to hide.
    */
   static ImageView snapshotView = null;
   /**
    * Non-null while a recreate is posted, which prevents a second post.
    */
   static Runnable recreateTask = null;
   /**
    * Set when a transition starts and cleared only by hideSnapshot.
    */
   static boolean transitionPending = false;

   // 系统版本高于 Android 6.0
   public static boolean isAboveMarshmallow() {
      // Strictly greater, so API 23 itself counts as not above and still takes the snapshot path.
      return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
   }

   public static boolean hideSnapshot(Activity activity) {
      // Returns false only when no transition is pending; without an overlay, as on versions above
      // 6.0, it just clears the flag and reports true.
      if (!transitionPending) return false;
      if (snapshotView == null) {
         transitionPending = false;
         return true;
      }
      WindowManager wm = activity.getWindowManager();
      final View view = snapshotView;
      snapshotView = null;
      transitionPending = false;
      // Animates a decoded float property of the overlay from 1.0 to 0.0 over 500 ms, then hides
      // it and removes it from the window manager, ignoring removal errors.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.0f);
      animator.setDuration(500);
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            try {
               view.setVisibility(View.GONE);
               wm.removeView(view);
            } catch (Exception e) {
            }
         }
      });
      animator.start();
      return true;
   }

   public static void recreateWithSnapshot(Activity act) {
      showSnapshotAndRecreate(act);
   }

   private static void showSnapshotAndRecreate(final Activity act) {
      // A pending transition or a leftover overlay makes repeated calls no-ops.
      if (transitionPending || snapshotView != null) return;
      View rootView = act.getWindow().getDecorView();
      // Snapshot the current page before rebuilding it
      if (!isAboveMarshmallow()) {
         snapshotView = new ImageView(act.getApplicationContext());
         rootView.setDrawingCacheEnabled(true);
         Bitmap bmp = rootView.getDrawingCache();
         // No cache bitmap means no snapshot and no recreate: the overlay field and cache are
         // reset and the method returns.
         if (bmp == null) {
            snapshotView = null;
            rootView.setDrawingCacheEnabled(false);
            return;
         }
         // Copied before the cache is switched off, since disabling the drawing cache releases its
         // bitmap.
         Bitmap tmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight());
         rootView.setDrawingCacheEnabled(false);
         snapshotView.setImageBitmap(tmp);
         WindowManager wm = act.getWindowManager();
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         // The overlay window is sized to the current root view, so the copied image matches the
         // page it covers.
         params.width = rootView.getWidth();
         params.height = rootView.getHeight();
         params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
         params.format = PixelFormat.TRANSLUCENT;
         snapshotView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
         wm.addView(snapshotView, params);
      }
      transitionPending = true;
      // Recreate the activity after a short delay
      if (recreateTask == null) {
         // Recreates after 300 ms; the task clears its own field first, and any exception from
         // recreate is swallowed.
         rootView.postDelayed(recreateTask = new Runnable() {
            @Override
            public void run() {
               recreateTask = null;
               try {
                  act.recreate();
               } catch (Exception e) {
               }
            }
         }, 300);
      }
   }
}
