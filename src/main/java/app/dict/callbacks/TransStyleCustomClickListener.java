/*
 * Second click listener for TransStyleCustomActivity, shaped like TransStyleClickListener but
 * passing a different constant to NativeUtil in its static block.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

public final class TransStyleCustomClickListener implements View.OnClickListener {

  public final TransStyleCustomActivity activity;

  static {
    NativeUtil.classes3Ini0(2121);
  }

  public TransStyleCustomClickListener(TransStyleCustomActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onClick(View v);
}
