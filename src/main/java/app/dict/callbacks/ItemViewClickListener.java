/*
 * Forwards View clicks to native code that holds the BookCenterFragment captured at construction.
 * The listener keeps no other state.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ItemViewClickListener implements View.OnClickListener {
  public final BookCenterFragment fragment;

  public ItemViewClickListener(BookCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);

  static {
    NativeUtil.classes3Ini0(1035);
  }
}
