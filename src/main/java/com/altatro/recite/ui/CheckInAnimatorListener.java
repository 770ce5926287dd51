/*
 * Animator callback that keeps a completion screen, a flag, a Lottie view and a week check-in view
 * for its start and end handlers, which are declared native. The static playCheckInAnim finds the
 * check-in button on that screen and passes it to the week view's playAnim unless the screen's
 * skipAnimation flag is set.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;

class CheckInAnimatorListener extends AnimatorListenerAdapter {

    final ReciteLearningCompleteActivity activity;
    /**
     * No Java method in this class reads this field; only the native handlers can.
     */
    final boolean animated;
    final LottieAnimationView lottieView;
    final CheckInWeekView weekView;

    static {
        // registers the native methods of this class
        NativeUtil.classes3Ini0(463);
    }

    CheckInAnimatorListener(final ReciteLearningCompleteActivity activity, final boolean animated, final LottieAnimationView lottieView, final CheckInWeekView weekView) {
        super();
        this.activity = activity;
        this.animated = animated;
        this.lottieView = lottieView;
        this.weekView = weekView;
    }

    @Override
    public native void onAnimationStart(Animator animation);

    /**
     * Static, so the listener comes in as a parameter; the button is looked up again on every
     * call, and playAnim is not called at all while skipAnimation is true.
     */
    public static void playCheckInAnim(CheckInAnimatorListener listener, CheckInWeekView checkInWeekView) {
        ImageView btnCheckIn = (ImageView) listener.activity.findViewById(R.id.qb);
        if (!listener.activity.skipAnimation) {
            checkInWeekView.playAnim(btnCheckIn);
        }
    }

    @Override
    public native void onAnimationEnd(Animator animation);
}
