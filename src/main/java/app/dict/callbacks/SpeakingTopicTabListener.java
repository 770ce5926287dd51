/*
 * Tab configuration strategy for a TabLayoutMediator, bound to a SpeakingTopicListActivity. The
 * mediator calls onConfigureTab with each tab and its position, and that method is native, so tab
 * titles and looks are set there.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab configuration for SpeakingTopicListActivity tabs.
 */
public final class SpeakingTopicTabListener implements TabLayoutMediator.TabConfigurationStrategy {

  public final SpeakingTopicListActivity activity;

  static {
    NativeUtil.classes3Ini0(2139);
  }

  public SpeakingTopicTabListener(SpeakingTopicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onConfigureTab(TabLayout.Tab tab, int position);
}
