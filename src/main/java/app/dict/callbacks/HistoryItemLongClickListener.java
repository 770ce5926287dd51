/*
 * Handles long presses on BaseQuickAdapter items for AiChatReporterHistoryActivity and holds both
 * its ChatHistoryAdapter and the activity. The native onItemLongClick receives the adapter, the
 * pressed View and its position. Its boolean result tells the adapter whether the long press was
 * handled.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class HistoryItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
  public final AiChatReporterHistoryActivity.ChatHistoryAdapter adapter;
  public final AiChatReporterHistoryActivity activity;

  public HistoryItemLongClickListener(AiChatReporterHistoryActivity.ChatHistoryAdapter adapter, AiChatReporterHistoryActivity activity) {
    this.adapter = adapter;
    this.activity = activity;
  }

  @Override
  public final native boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, int position);

  static {
    NativeUtil.classes3Ini0(2356);
  }
}
