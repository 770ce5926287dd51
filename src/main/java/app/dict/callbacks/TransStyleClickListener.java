/*
 * Click listener that holds the TransStyleCustomActivity passed at construction. Its onClick is
 * native, and the class initializer calls NativeUtil with a constant before any use.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

/**
 * OnClickListener
 */
public final class TransStyleClickListener implements View.OnClickListener {

  public final TransStyleCustomActivity activity;

  static {
    NativeUtil.classes3Ini0(2143);
  }

  public TransStyleClickListener(TransStyleCustomActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onClick(View v);
}
