/*
 * Load-more listener for a BaseQuickAdapter list that keeps a PublicNoteListActivity. The adapter
 * calls onLoadMoreRequested when more items are wanted, and that method is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  public final PublicNoteListActivity activity;

  static {
    NativeUtil.classes3Ini0(2138);
  }

  public PublicNoteLoadMoreListener(PublicNoteListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onLoadMoreRequested();
}
