/*
 * Runnable capturing a ReciteMainFragment at construction. Its run() is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentRunnable implements Runnable {
	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(2036);
	}

	public ReciteFragmentRunnable(ReciteMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void run();
}
