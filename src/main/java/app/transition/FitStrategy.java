package app.transition;

import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Defines how views fit to each other in a transition. Each strategy is responsible for calculating
 * the appropriate scales and interpolated sizes for the start and end views to achieve fit mode
 * behavior, and determining whether the transition needs to be clipped.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
interface FitStrategy {

  FitValues computeFitValues(
      float progress,
      float fitStart,
      float fitEnd,
      float startWidth,
      float startHeight,
      float endWidth,
      float endHeight);

  /**
   * Implementations change startBounds in place instead of returning new bounds.
   */
  void applyFit(RectF startBounds, float progress, FitValues fitValues);

  /**
   * Both implementations return true when the start size is larger than the end size along the
   * fitted side.
   */
  boolean shouldClip(FitValues fitValues);
}
