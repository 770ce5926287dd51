/*
 * SwipeRefreshLayout refresh listener for a ReciteMainFragment. onRefresh takes no arguments, so
 * the captured fragment is all its native body has.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentSwipeListener implements SwipeRefreshLayout.OnRefreshListener {
	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(56);
	}

	public ReciteFragmentSwipeListener(ReciteMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void onRefresh();
}
