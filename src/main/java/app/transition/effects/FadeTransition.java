/*
 * Builds fade animators for appearing and disappearing views. Both public methods choose a target
 * alpha and pass it to createFadeAnimator, which drives a 0 to 1 ValueAnimator, maps each value
 * through TransitionUtils.lerp onto the view's alpha and sets a final alpha when the animator
 * ends. Duration and interpolator are not set here.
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
 * 使用 ValueAnimator 在出现/消失时做淡入/淡出动画。
 */
public final class FadeTransition implements VisibilityAnimatorProvider {

    /**
     * Serves as the end of the progress window in createAppear, not as an alpha; the default of 1
     * spreads the fade-in over the whole run.
     */
    private float alpha = 1.0f;

    @Nullable
    @Override
    public Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        // alpha 为 0 时按 1 处理，入场动画从 0 淡入到该值
        float endAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
        return createFadeAnimator(view, 0f, endAlpha, 0f, alpha, endAlpha);
    }

    @Nullable
    @Override
    public Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        // alpha 为 0 时按 1 处理，出场动画从该值淡出到 0
        float startAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
        // The end listener restores startAlpha: a view at 0.6 fades to 0 and is set back to 0.6
        // when the animator finishes.
        return createFadeAnimator(view, startAlpha, 0f, 0f, 1f, startAlpha);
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

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
