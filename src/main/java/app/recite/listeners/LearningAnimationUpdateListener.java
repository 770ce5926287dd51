/*
 * ValueAnimator update listener that keeps a ReciteLearningActivity and a ResultCallback named
 * progressHolder; both are final, so every frame passed to the native onAnimationUpdate comes with
 * the same pair of references.
 */
package app.recite.listeners;

import android.animation.ValueAnimator;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ReciteLearningActivity activity;
    public final ResultCallback progressHolder;

    static {
        NativeUtil.classes3Ini0(423);
    }

    public LearningAnimationUpdateListener(ReciteLearningActivity activity, ResultCallback progressHolder) {
        this.activity = activity;
        this.progressHolder = progressHolder;
    }

    @Override
    public native void onAnimationUpdate(ValueAnimator animation);
}
