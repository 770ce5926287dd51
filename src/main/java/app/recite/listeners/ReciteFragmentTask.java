/*
 * Runnable pairing a ReciteMainFragment with a BaseDictActivity, both final. Its run() is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentTask implements Runnable {
	public final BaseDictActivity activity;

	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(103);
	}

	/**
	 * Arguments come fragment first, then activity.
	 */
	public ReciteFragmentTask(ReciteMainFragment fragment, BaseDictActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public final native void run();
}
