/*
 * Click listener bound to one ReciteLearningActivity. onClick is native and the activity is its
 * only captured state.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteStartClickListener implements View.OnClickListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(1687);
	}

	public ReciteStartClickListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onClick(View view);
}
