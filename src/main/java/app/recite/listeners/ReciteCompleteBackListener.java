/*
 * Click listener for a ReciteLearningCompleteActivity. The final activity field is its only
 * captured state, and onClick is native.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class ReciteCompleteBackListener implements View.OnClickListener {
	public final ReciteLearningCompleteActivity activity;

	static {
		NativeUtil.classes3Ini0(536);
	}

	public ReciteCompleteBackListener(ReciteLearningCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onClick(View view);
}
