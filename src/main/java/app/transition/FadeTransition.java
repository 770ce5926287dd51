package app.transition;

import app.transition.effects.TransitionUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.material.transition.platform.VisibilityAnimatorProvider;

/**
 * Fade visibility animation; the fade in ends at a settable point of the progress.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FadeTransition implements VisibilityAnimatorProvider {

  /**
   * Progress point at which the fade in finishes. The default 1 spreads it over the whole
   * animation.
   */
  private float fadeAlpha = 1f;

  private static Animator createFadeAnimator(
          final View view,
          final float originAlpha,
          final float targetAlpha,
          @FloatRange(from = 0.0, to = 1.0) final float thresholdStart,
          @FloatRange(from = 0.0, to = 1.0) final float thresholdEnd,
          final float endAlpha) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        view.setAlpha(
                TransitionUtils.lerp(
                        originAlpha, targetAlpha, thresholdStart, thresholdEnd, fraction));
      }
    });

    animator.addListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // Also called when the animator is cancelled, so the final alpha is set either
                // way.
                view.setAlpha(endAlpha);
              }
            });
    return animator;
  }

  /** Fades the view out over the whole progress. */
  @Nullable
  @Override
  public Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
    // A zero alpha counts as 1, otherwise the fade would run from 0 to 0. The end restores this
    // value.
    float originAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
    // The fade out always spans the full progress, unlike the fade in.
    return createFadeAnimator(view, originAlpha, 0f, 0f, 1f, originAlpha);
  }

  /** Fades the view in, ending at the fade alpha point of the progress. */
  @Nullable
  @Override
  public Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
    float endAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
    // With fadeAlpha 0.5, the view reaches endAlpha at half the progress.
    return createFadeAnimator(view, 0f, endAlpha, 0f, fadeAlpha, endAlpha);
  }

  /** Returns the progress at which the fade in ends. */
  public float getFadeAlpha() {
    return fadeAlpha;
  }

  /** Sets the progress at which the fade in ends. */
  public void setFadeAlpha(float threshold) {
    this.fadeAlpha = threshold;
  }
}
