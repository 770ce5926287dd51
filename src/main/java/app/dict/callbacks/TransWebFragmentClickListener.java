/*
 * Second click listener for TransWebBrowserFragment, shaped like TransWebClickListener but with a
 * different NativeUtil constant; onClick is implemented natively.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebFragmentClickListener implements View.OnClickListener {

  public final TransWebBrowserFragment fragment;

  static {
    NativeUtil.classes3Ini0(2118);
  }

  public TransWebFragmentClickListener(TransWebBrowserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);
}
