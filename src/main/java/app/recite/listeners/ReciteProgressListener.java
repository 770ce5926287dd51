/*
 * ProgressListener for a ReciteLearningActivity. onProgress receives a float array and is handled
 * natively, with the activity as its only captured state.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.recite.ui.ReciteMainFragment.ProgressListener;

public final class ReciteProgressListener implements ProgressListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(1366);
	}

	public ReciteProgressListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onProgress(float[] values);
}
