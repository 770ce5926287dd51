/*
 * Makes two differently sized bounds match during a transition. Each strategy interpolates one
 * dimension shared by both views over the fit window, derives a uniform scale for each view from
 * it, and scales the other dimension by that same factor. applyFit then trims the start bounds by
 * the remaining difference, and shouldClip tells whether the start exceeds the end in that
 * dimension. getFitStrategy picks the strategy by mode; mode 0 decides by comparing the
 * proportions of the two bounds.
 */
package app.transition;

import app.transition.effects.TransitionUtils;

import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Static fit strategy implementations providing {@link FitValues}, one matching the widths and one
 * matching the heights, and the selection of one by fit mode; mode 0 picks by the bounds.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class FitStrategies {

  private static final FitStrategy FIT_HEIGHT =
      new FitStrategy() {

        @Override
        public FitValues computeFitValues(
            float progress,
            float fitStart,
            float fitEnd,
            float startWidth,
            float startHeight,
            float endWidth,
            float endHeight) {
          // Both views share the interpolated width, clamped to the window; with widths 100 and
          // 200 at the middle of the window it is 150, giving scales of 1.5 and 0.75.
          float centerWidth =
              TransitionUtils.lerp(
                  startWidth, endWidth, fitStart, fitEnd, progress, /* clamped= */ true);

          // A zero start or end width makes these scales infinite or NaN, so both bounds need a
          // non-zero width.
          float startWidthScale = centerWidth / startWidth;
          float endWidthScale = centerWidth / endWidth;

          // The scaleX slot holds the start view's scale and the scaleY slot the end view's scale;
          // each view is scaled by the same factor on both axes.
          return new FitValues(
              /* scaleX= */ startWidthScale,
              /* scaleY= */ endWidthScale,
              /* startWidth= */ centerWidth,
              /* startHeight= */ startHeight * startWidthScale,
              /* endWidth= */ centerWidth,
              /* endHeight= */ endHeight * endWidthScale);
        }

        @Override
        public void applyFit(RectF startBounds, float progress, FitValues fitValues) {
          // Only the bottom edge moves and the top stays fixed; with scaled heights 300 and 200 at
          // progress 0.5 the bottom rises by 50.
          float heightDifference = Math.abs(fitValues.endHeight - fitValues.startHeight);
          startBounds.bottom -= heightDifference * progress;
        }

        @Override
        public boolean shouldClip(FitValues fitValues) {
          // Returns true only when the scaled start height is greater than the scaled end height;
          // equal heights do not clip.
          return fitValues.startHeight > fitValues.endHeight;
        }
      };

  private static final FitStrategy FIT_WIDTH =
      new FitStrategy() {

        @Override
        public FitValues computeFitValues(
            float progress,
            float fitStart,
            float fitEnd,
            float startWidth,
            float startHeight,
            float endWidth,
            float endHeight) {
          // Same approach with the roles swapped: the shared height is interpolated and the widths
          // are scaled to follow it.
          float centerHeight =
              TransitionUtils.lerp(
                  startHeight, endHeight, fitStart, fitEnd, progress, /* clamped= */ true);

          float startHeightScale = centerHeight / startHeight;
          float endHeightScale = centerHeight / endHeight;

          return new FitValues(
              /* scaleX= */ startHeightScale,
              /* scaleY= */ endHeightScale,
              /* startWidth= */ startWidth * startHeightScale,
              /* startHeight= */ centerHeight,
              /* endWidth= */ endWidth * endHeightScale,
              /* endHeight= */ centerHeight);
        }

        @Override
        public void applyFit(RectF startBounds, float progress, FitValues fitValues) {
          float widthDifference = Math.abs(fitValues.endWidth - fitValues.startWidth);
          // Half the difference is taken from each side so the bounds stay centred; a difference
          // of 40 at progress 1 moves left in by 20 and right in by 20.
          startBounds.left += (widthDifference / 2) * progress;
          startBounds.right -= (widthDifference / 2) * progress;
        }

        @Override
        public boolean shouldClip(FitValues fitValues) {
          return fitValues.startWidth > fitValues.endWidth;
        }
      };

  private FitStrategies() {}

  static FitStrategy getFitStrategy(
      int fitMode, boolean isEntering, RectF currentBounds, RectF nextBounds) {
    // Modes 1 and 2 ignore isEntering and the bounds; any value other than 0 to 2 throws
    // IllegalArgumentException.
    switch (fitMode) {
      case 0:
        if (fitsByHeight(isEntering, currentBounds, nextBounds)) {
          return FIT_HEIGHT;
        } else {
          return FIT_WIDTH;
        }
      case 1:
        return FIT_HEIGHT;
      case 2:
        return FIT_WIDTH;
      default:
        throw new IllegalArgumentException("Invalid fit mode: " + fitMode);
    }
  }

  /** Determines whether the transition should fit by height when the fit mode is 0. */
  private static boolean fitsByHeight(
      boolean isEntering, RectF currentBounds, RectF nextBounds) {
    float startWidth = currentBounds.width();
    float startHeight = currentBounds.height();
    float endWidth = nextBounds.width();
    float endHeight = nextBounds.height();

    // Find the height of each container when its width is scaled to the width of the other one.
    float scaledEndHeight = endHeight * startWidth / endWidth;
    // The start height after scaling the start to the end width, compared with the end height when
    // the view is not entering.
    float scaledStartHeight = endWidth * startHeight / startWidth;

    // For a start of 100x200 and an end of 200x200: when entering, the scaled end height is
    // 200*100/200 = 100, which is below 200, so the width strategy is used; when not entering, the
    // scaled start height is 200*200/100 = 400, which is at least 200, so the height strategy is
    // used.
    if (isEntering) {
      return scaledEndHeight >= startHeight;
    } else {
      return scaledStartHeight >= endHeight;
    }
  }
}
