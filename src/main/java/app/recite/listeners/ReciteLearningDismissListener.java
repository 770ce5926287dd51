/*
 * Dialog dismiss listener for a ReciteLearningActivity. onDismiss receives the closed
 * DialogInterface and is handled natively, with the activity as its only captured state.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningDismissListener implements DialogInterface.OnDismissListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(1115);
	}

	public ReciteLearningDismissListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onDismiss(DialogInterface dialog);
}
