package app.transition;

import android.os.Build;

import androidx.annotation.RequiresApi;

/** Holds scale and bounds values used to transform two views to fit each other. */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class FitValues {

  /**
   * Both strategies store the start view's scale here and the end view's scale in scaleY.
   */
  final float scaleX;
  final float scaleY;

  /**
   * Sizes after fitting; one dimension of each equals the shared interpolated value.
   */
  final float startWidth;
  final float startHeight;

  final float endWidth;
  final float endHeight;

  FitValues(
      float scaleX,
      float scaleY,
      float startWidth,
      float startHeight,
      float endWidth,
      float endHeight) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.startWidth = startWidth;
    this.startHeight = startHeight;
    this.endWidth = endWidth;
    this.endHeight = endHeight;
  }
}
