package app.gesture;

import android.view.MotionEvent;

public interface GestureTapListener {

  /** A callback for when the user taps on this view. */
  public boolean onSingleTapUp(MotionEvent e);
}
