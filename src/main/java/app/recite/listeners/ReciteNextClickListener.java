/*
 * Click listener bound to one ReciteLearningActivity. onClick is native and receives the clicked
 * View.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteNextClickListener implements View.OnClickListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(1764);
	}

	public ReciteNextClickListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onClick(View view);
}
