/*
 * Runnable holding one ReciteMainFragment, fixed at construction. Its run() is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentReloadTask implements Runnable {
	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(1887);
	}

	public ReciteFragmentReloadTask(ReciteMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void run();
}
