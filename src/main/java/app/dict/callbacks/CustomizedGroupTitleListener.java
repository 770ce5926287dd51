/*
 * Group-title click listener for CustomizeExpandableListAdapter. Each title tap passes a boolean
 * flag and the group position to native code, which has the owning CustomizedListFragment at hand.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;

public final class CustomizedGroupTitleListener implements CustomizeExpandableListAdapter.GroupTitleClickListener {

  public final CustomizedListFragment fragment;

  static {
    NativeUtil.classes3Ini0(2463);
  }

  public CustomizedGroupTitleListener(CustomizedListFragment fragment) { this.fragment = fragment; }

  @Override public final native void onTitleClick(boolean isPraise, int groupPosition);
}
