/*
 * Holds an activity and a fragment so the fragment's play-finished callback can reach native code,
 * and offers a static entry that passes a Lottie view, a fragment and a view to a private native
 * handler.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;

public final class DorvaZaVideoPlayActivity$LottieClickListener implements DorvaZaVideoPlayFragment.OnPlayFinishedListener {
    final DorvaZaVideoPlayActivity activity;
    final DorvaZaVideoPlayFragment fragment;

    static {
        // Runs once when the class is first initialized, before any constructor or static method
        // of the class is used.
        NativeUtil.classes3Ini0(746);
    }

    DorvaZaVideoPlayActivity$LottieClickListener(DorvaZaVideoPlayActivity activity, DorvaZaVideoPlayFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    // 转发到私有静态的点击回调
    public static void invokeLottieClick(LottieAnimationView lottieView, DorvaZaVideoPlayFragment videoFragment, View v) {
        onLottieClick(lottieView, videoFragment, v);
    }

    private static final native void onLottieClick(LottieAnimationView lottieView, DorvaZaVideoPlayFragment videoFragment, View v);

    @Override
    public native void onPlayFinished();
}
