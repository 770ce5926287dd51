/*
 * Dialog dismiss listener bound to a ReciteLearningActivity. onDismiss is native and receives the
 * dismissed DialogInterface.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteDismissListener implements DialogInterface.OnDismissListener {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(2027);
	}

	public ReciteDismissListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onDismiss(DialogInterface dialog);
}
