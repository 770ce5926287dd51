/*
 * Layout listener created with the fragment and a Configuration; each global layout pass of the
 * view tree it is added to runs the native onGlobalLayout with both values at hand.
 */
package com.altatro.recite.ui;

import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import androidx.core.app.NativeUtil;

public final class DorvaZaVideoPlayFragment$GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final DorvaZaVideoPlayFragment fragment;
   final Configuration configuration;

   static {
      NativeUtil.classes3Ini0(416);
   }

   DorvaZaVideoPlayFragment$GlobalLayoutListener(DorvaZaVideoPlayFragment fr, Configuration conf) {
      fragment = fr;
      configuration = conf;
   }

   @Override
   public native void onGlobalLayout();

}
