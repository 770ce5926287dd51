/*
 * Keeps the completion activity, an animate flag and two views so an animator's start can drive
 * the weekly check-in display. onAnimationStart is native, and playAnimStatic reaches a private
 * step that hands the check-in mark to the week view's animation.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;

class CheckInAnimationListener extends AnimatorListenerAdapter {
    final CheckInWeekView checkInWeekView;
    final LottieAnimationView lottieView;
    final ReciteLearningCompleteActivity activity;
    final boolean animate;


    CheckInAnimationListener(ReciteLearningCompleteActivity activity, boolean animate, LottieAnimationView lottieView, CheckInWeekView checkInWeekView) {
        this.activity = activity;
        this.animate = animate;
        this.lottieView = lottieView;
        this.checkInWeekView = checkInWeekView;
    }

    static {
        // Runs once when the class loads, before any instance exists or any native callback fires.
        NativeUtil.classes3Ini0(314);
    }

    @Override
    public native void onAnimationStart(Animator animation);

    public static void playAnimStatic(CheckInAnimationListener listener, CheckInWeekView checkInWeekView) {
        listener.playCheckInAnim(checkInWeekView);
    }

    /**
     * The mark is looked up on each call, so the activity's layout must already contain
     * check_in_mark.
     */
    private void playCheckInAnim(CheckInWeekView checkInWeekView) {
        ImageView mark = activity.findViewById(R.id.check_in_mark);
        checkInWeekView.playAnim(mark);
    }
}
