/*
 * KeyCallback for a ReciteLearningActivity. onKey receives an int key and handles it natively,
 * with the activity as its only captured state.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.recite.helper.GamepadKeyHandler.KeyCallback;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteIntListener implements KeyCallback {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(677);
	}

	public ReciteIntListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onKey(int key);
}
