/*
 * Runnable capturing a ReciteMainFragment. run() is native, and the fragment is its only state.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentRefreshTask implements Runnable {
	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(543);
	}

	public ReciteFragmentRefreshTask(ReciteMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void run();
}
