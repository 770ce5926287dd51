/*
 * ActionCallback that pairs a ReciteLearningActivity with a DBIndex fixed at construction.
 * onAction receives an untyped Object value and handles it natively.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.recite.ui.ReciteLearningActivity;

import action.ActionCallback;

public final class ReciteActionListener implements ActionCallback {
	public final DBIndex index;

	public final ReciteLearningActivity activity;

	static {
		NativeUtil.classes3Ini0(1946);
	}

	/**
	 * Arguments arrive activity first, then index, the reverse of the field order.
	 */
	public ReciteActionListener(ReciteLearningActivity activity, DBIndex index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final native void onAction(Object value);
}
