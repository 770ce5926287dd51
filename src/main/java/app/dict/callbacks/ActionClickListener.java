/*
 * Stores an ExplainFragment and handles View clicks through a native onClick, after a one-time
 * NativeUtil setup when the class loads.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class ActionClickListener implements View.OnClickListener {
  public final ExplainFragment fragment;

  public ActionClickListener(ExplainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);

  static {
    NativeUtil.classes3Ini0(2743);
  }
}
