package app.transition;

import android.os.Build;

import androidx.annotation.RequiresApi;

/** Calculates alpha values for a given fade mode and progress. */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
interface FadeValueCalculator {

  /**
   * Only the split out-in calculator reads splitPoint; the others ignore it.
   */
  AlphaValues calculateFadeValues(
      float progress,
      float fadeStart,
      float fadeEnd,
      float splitPoint);
}
