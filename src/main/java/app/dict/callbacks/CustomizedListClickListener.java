/*
 * Click listener that holds the CustomizedListFragment given at construction and handles clicks in
 * a native onClick. The class initializer calls NativeUtil first.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedListClickListener implements View.OnClickListener {

  public final CustomizedListFragment fragment;

  static {
    NativeUtil.classes3Ini0(2133);
  }

  public CustomizedListClickListener(CustomizedListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);
}
