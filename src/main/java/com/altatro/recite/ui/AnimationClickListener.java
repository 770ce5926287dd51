/*
 * Links a video-play activity and fragment: as an OnPlayFinishedListener its onPlayFinished
 * callback runs in native code, as does the click handling that the static onAnimationClick
 * forwards to.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationClickListener implements DorvaZaVideoPlayFragment.OnPlayFinishedListener {
    static {
        // Runs once when the class loads, before any field, constructor or method here is used.
        NativeUtil.classes3Ini0(96);
    }

    final DorvaZaVideoPlayActivity activity;
    final DorvaZaVideoPlayFragment fragment;

    AnimationClickListener(DorvaZaVideoPlayActivity dorvaZaVideoPlayActivity, DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment) {
        super();
        this.activity = dorvaZaVideoPlayActivity;
        this.fragment = dorvaZaVideoPlayFragment;
    }

    /**
     * Static entry point that passes its three arguments unchanged to the private native handler.
     */
    public static void onAnimationClick(LottieAnimationView lottieAnimationView, DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, View view) {
        AnimationClickListener.handleAnimationClick(lottieAnimationView, dorvaZaVideoPlayFragment, view);
    }

    private static final native void handleAnimationClick(LottieAnimationView lottieAnimationView, DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, View view);

    @Override
    public native void onPlayFinished();
}
