/*
 * Runnable pairing a ReciteMainFragment with a BaseDictActivity. run() is native, and both
 * references are fixed when the task is created.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentLoadTask implements Runnable {
	public final BaseDictActivity activity;

	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(1803);
	}

	/**
	 * The fragment is passed before the activity.
	 */
	public ReciteFragmentLoadTask(ReciteMainFragment fragment, BaseDictActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public final native void run();
}
