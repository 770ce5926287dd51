/*
 * Item click listener for a BaseQuickAdapter bound to a SpeakingQuizActivity. onItemClick receives
 * the adapter, the clicked view and its position, and it is implemented natively. The static block
 * calls NativeUtil when the class initializes.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.SpeakingQuizActivity;

public final class SpeakingQuizItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  public final SpeakingQuizActivity owner;

  static {
    NativeUtil.classes3Ini0(2111);
  }

  public SpeakingQuizItemClickListener(SpeakingQuizActivity owner) {
    this.owner = owner;
  }

  @Override
  public final native void onItemClick(BaseQuickAdapter quickAdapter, View view, int position);
}
