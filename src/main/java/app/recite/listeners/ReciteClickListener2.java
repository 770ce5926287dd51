/*
 * Click listener tied to one ReciteLearningActivity; onClick runs natively with the activity as
 * its only captured state.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteClickListener2 implements View.OnClickListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(2067);
	}

	public ReciteClickListener2(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onClick(View view);
}
