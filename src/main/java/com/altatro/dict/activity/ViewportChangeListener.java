/*
 * Reacts to the soft keyboard opening and closing for a MainTabActivity; each event carries a
 * height and a Rect of the view area, and both handlers are native.
 */
package com.altatro.dict.activity;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class ViewportChangeListener implements EuUtil.KeyboardListener {
   final MainTabActivity activity;

   @Override
   public native void onOpenKeyboard(int height, Rect viewArea);

   @Override
   public native void onCloseKeyboard(int height, Rect viewArea);

   static {
      // Sits above the constructor in the source, but class initialization runs it first
      // regardless.
      NativeUtil.classes2Ini0(584);
   }

   ViewportChangeListener(MainTabActivity activity) {
      this.activity = activity;
   }
}
