/*
 * LifecycleBinder Callback for a ReciteLearningActivity. onAction takes no arguments, so the
 * captured activity is all its native body has.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.util6.LifecycleBinder.Callback;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteRefreshListener implements Callback {
	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(1656);
	}

	public ReciteRefreshListener(ReciteLearningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onAction();
}
