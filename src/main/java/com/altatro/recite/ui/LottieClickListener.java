/*
 * Holds a DorvaZaVideoPlayActivity and a DorvaZaVideoPlayFragment and answers the fragment's
 * OnPlayFinishedListener callback through a native onPlayFinished. A static bridge reaches a
 * native click handler that takes a LottieAnimationView.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieClickListener implements DorvaZaVideoPlayFragment.OnPlayFinishedListener {
   final DorvaZaVideoPlayActivity activity;
   final DorvaZaVideoPlayFragment fragment;

   LottieClickListener(DorvaZaVideoPlayActivity activity, DorvaZaVideoPlayFragment fragment) {
      this.activity = activity;
      this.fragment = fragment;
   }

   // Static bridge to the private click handler
   public static void dispatchLottieClick(LottieAnimationView animationView, DorvaZaVideoPlayFragment fragment, View view) {
      // Static, so it uses none of this listener's fields; the fragment arrives as an argument
      // instead.
      handleLottieClick(animationView, fragment, view);
   }

   private static final native void handleLottieClick(LottieAnimationView animationView, DorvaZaVideoPlayFragment fragment, View view);

   @Override
   public native void onPlayFinished();

   static {
      NativeUtil.classes3Ini0(704);
   }
}
