/*
 * Runnable holding one ReciteLearningActivity, fixed at construction. Its run() is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningRefreshTask implements Runnable {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(2529);
	}

	public ReciteLearningRefreshTask(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void run();
}
