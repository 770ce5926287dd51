/*
 * A View click listener bound to one BookCenterFragment. The click handling itself happens in the
 * native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ItemClickListener5 implements View.OnClickListener {
  public final BookCenterFragment fragment;

  public ItemClickListener5(BookCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);

  static {
    NativeUtil.classes3Ini0(1187);
  }
}
