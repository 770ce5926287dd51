/*
 * Hands a view's touch events to a native onTouch, bound to the one explain fragment given at
 * construction.
 */
package app.dict.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class TouchListener2 implements View.OnTouchListener {
  public final ExplainFragment fragment;

  @Override
  public final native boolean onTouch(View v, MotionEvent event);

  public TouchListener2(ExplainFragment fragment) {
    this.fragment = fragment;
  }

  static {
    // Runs once when the class loads, so before any instance exists or onTouch is called.
    NativeUtil.classes3Ini0(2716);
  }
}
