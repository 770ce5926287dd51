/*
 * Runnable holding a ReciteBookListFragment and an int position fixed at creation. Its run() is
 * native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

public final class ReciteQueuedTask implements Runnable {
	public final int position;

	public final ReciteBookListFragment fragment;

	static {
		NativeUtil.classes3Ini0(1886);
	}

	public ReciteQueuedTask(ReciteBookListFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public final native void run();
}
