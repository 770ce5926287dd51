/*
 * Click listener that keeps the TransWebBrowserFragment given at construction; its onClick is
 * native, preceded by a NativeUtil class-init call.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebClickListener implements View.OnClickListener {

  public final TransWebBrowserFragment fragment;

  static {
    NativeUtil.classes3Ini0(2147);
  }

  public TransWebClickListener(TransWebBrowserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);
}
