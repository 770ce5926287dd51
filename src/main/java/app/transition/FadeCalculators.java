/*
 * Supplies one of four stateless FadeValueCalculator instances, chosen by an int fade mode and by
 * whether the view is entering. Each calculator turns a progress value and a fade window from
 * fadeStart to fadeEnd into AlphaValues on the 0 to 255 alpha scale, using TransitionUtils.lerp.
 * Only the split calculator reads splitPoint.
 */
package app.transition;

import app.transition.effects.TransitionUtils;

import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Static calculators providing {@link AlphaValues} for each fade mode.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class FadeCalculators {

  private static final FadeValueCalculator FADE_IN =
      new FadeValueCalculator() {

        @Override
        public AlphaValues calculateFadeValues(
            float progress,
            float fadeStart,
            float fadeEnd,
            float splitPoint) {
          // The start alpha stays at 255 while the end alpha rises from 0 to 255 across the
          // window.
          int alphaEnd =
              TransitionUtils.lerp(0, 255, fadeStart, fadeEnd, progress);
          return AlphaValues.ofFadeIn(255, alphaEnd);
        }
      };

  private static final FadeValueCalculator FADE_OUT =
      new FadeValueCalculator() {

        @Override
        public AlphaValues calculateFadeValues(
            float progress,
            float fadeStart,
            float fadeEnd,
            float splitPoint) {
          // Mirror of the fade in: the start alpha falls from 255 to 0 while the end alpha stays
          // at 255.
          int alphaStart =
              TransitionUtils.lerp(255, 0, fadeStart, fadeEnd, progress);
          return AlphaValues.ofFadeOut(alphaStart, 255);
        }
      };

  private static final FadeValueCalculator FADE_OUT_IN =
      new FadeValueCalculator() {

        @Override
        public AlphaValues calculateFadeValues(
            float progress,
            float fadeStart,
            float fadeEnd,
            float splitPoint) {
          // Both alphas use the same window in opposite directions, so the two views cross-fade at
          // the same time.
          int alphaStart =
              TransitionUtils.lerp(255, 0, fadeStart, fadeEnd, progress);
          int alphaEnd =
              TransitionUtils.lerp(0, 255, fadeStart, fadeEnd, progress);
          return AlphaValues.ofFadeOut(alphaStart, alphaEnd);
        }
      };

  private static final FadeValueCalculator FADE_OUT_IN_SPLIT =
      new FadeValueCalculator() {

        @Override
        public AlphaValues calculateFadeValues(
            float progress,
            float fadeStart,
            float fadeEnd,
            float splitPoint) {
          // splitPoint is a fraction of the window; with fadeStart 0, fadeEnd 1 and splitPoint
          // 0.35 the split sits at 0.35, so the start fades out over 0 to 0.35 and the end fades
          // in over 0.35 to 1.
          float splitPosition = fadeStart + (fadeEnd - fadeStart) * splitPoint;
          int alphaStart =
              TransitionUtils.lerp(
                  255, 0, fadeStart, splitPosition, progress);
          int alphaEnd =
              TransitionUtils.lerp(
                  0, 255, splitPosition, fadeEnd, progress);
          return AlphaValues.ofFadeOut(alphaStart, alphaEnd);
        }
      };

  private FadeCalculators() {}

  /**
   * Modes 0 and 1 swap the in and out calculators depending on isEntering, while modes 2 and 3
   * ignore it; any mode outside 0 to 3 throws IllegalArgumentException.
   */
  static FadeValueCalculator getFadeCalculator(int fadeMode, boolean isEntering) {
    switch (fadeMode) {
      case 0:
        return isEntering ? FADE_IN : FADE_OUT;
      case 1:
        return isEntering ? FADE_OUT : FADE_IN;
      case 2:
        return FADE_OUT_IN;
      case 3:
        return FADE_OUT_IN_SPLIT;
      default:
        throw new IllegalArgumentException("Invalid fade mode: " + fadeMode);
    }
  }
}
