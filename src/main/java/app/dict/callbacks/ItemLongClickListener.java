/*
 * Answers long presses on BaseQuickAdapter items for a BookCenterFragment. The native handler
 * receives the adapter, the item's View and its position, and returns a boolean.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
  public final BookCenterFragment fragment;

  @Override
  public final native boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);

  public ItemLongClickListener(BookCenterFragment fragment) {
    this.fragment = fragment;
  }

  static {
    NativeUtil.classes3Ini0(700);
  }
}
