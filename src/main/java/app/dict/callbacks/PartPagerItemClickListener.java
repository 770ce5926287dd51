/*
 * Item click listener for a BaseQuickAdapter that keeps a
 * SpeakingTopicListActivity.PartPagerAdapter and a RecyclerView, both given at construction. The
 * adapter calls onItemClick with itself, the clicked view and the item position, and that method
 * is native.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

public final class PartPagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  public final SpeakingTopicListActivity.PartPagerAdapter adapter;
  /**
   * Stored next to the pager adapter so the click handler can reach both objects.
   */
  public final RecyclerView recyclerView;

  static {
    NativeUtil.classes3Ini0(2107);
  }

  public PartPagerItemClickListener(SpeakingTopicListActivity.PartPagerAdapter adapter, RecyclerView recyclerView) {
    this.adapter = adapter;
    this.recyclerView = recyclerView;
  }

  @Override
  public final native void onItemClick(BaseQuickAdapter quickAdapter, View view, int position);
}
