/*
 * Click listener bound to one ReciteLearningActivity. Its onClick is native and the activity
 * reference is the listener's only state.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningClickListener implements View.OnClickListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(1786);
	}

	public ReciteLearningClickListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onClick(View view);
}
