/*
 * ProgressListener for a ReciteLearningActivity. onProgress receives a float array and handles it
 * natively, with the activity as its only captured state.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.recite.ui.ReciteMainFragment.ProgressListener;

public final class ReciteFloatArrayListener implements ProgressListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(1062);
	}

	public ReciteFloatArrayListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onProgress(float[] values);
}
