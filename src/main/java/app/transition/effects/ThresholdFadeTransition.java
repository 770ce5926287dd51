/*
 * Fades disappearing views out over progress 0 to threshold and fades appearing views in over
 * threshold to 1. Each public method chooses a target alpha and calls createFadeAnimator, which
 * maps a 0 to 1 ValueAnimator through TransitionUtils.lerp onto the view's alpha within that
 * window and sets a final alpha when the animator ends.
 */
package app.transition.effects;

import android.animation.Animator;
import com.google.android.material.transition.VisibilityAnimatorProvider;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fade animator provider whose fade-out ends and fade-in starts at a progress threshold.
 */
public final class ThresholdFadeTransition implements VisibilityAnimatorProvider {

    static final float DEFAULT_THRESHOLD = 0.35f;

    private float threshold = DEFAULT_THRESHOLD;

    @Nullable
    @Override
    public Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        float startAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
        // With the default of 0.35, a view at alpha 0.8 fades from 0.8 to 0 over progress 0 to
        // 0.35 and is set back to 0.8 when the animator ends.
        return createFadeAnimator(view, startAlpha, 0f, 0f, threshold, startAlpha);
    }

    @Nullable
    @Override
    public Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        float endAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
        // A view at alpha 0 is treated as 1, so it fades in to full opacity over 0.35 to 1 by
        // default.
        return createFadeAnimator(view, 0f, endAlpha, threshold, 1f, endAlpha);
    }

    private static Animator createFadeAnimator(
            View view, float start, float end,
            @FloatRange(from = 0.0, to = 1.0) float fraction,
            @FloatRange(from = 0.0, to = 1.0) float endFraction,
            float finalAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                float alphaValue = TransitionUtils.lerp(start, end, fraction, endFraction, val);
                view.setAlpha(alphaValue);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(finalAlpha);
            }
        });
        return animator;
    }

    public float getThreshold() {
        return threshold;
    }

    /**
     * The threshold is read each time an animator is created, so a change affects only animators
     * created afterwards.
     */
    public void setThreshold(@FloatRange(from = 0.0, to = 1.0) float threshold) {
        this.threshold = threshold;
    }
}
