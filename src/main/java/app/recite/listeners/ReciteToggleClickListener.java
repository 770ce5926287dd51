/*
 * Click listener tied to a ReciteLearningActivity. Its native onClick receives the clicked View,
 * and the activity is the listener's only state.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteToggleClickListener implements View.OnClickListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(711);
	}

	public ReciteToggleClickListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onClick(View view);
}
