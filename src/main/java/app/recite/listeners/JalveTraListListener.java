/*
 * ComboListener for a JalveTraControlConfigActivity that fixes the activity and two ints when it
 * is built. onCombo receives a List and is handled natively, so the captured index and count are
 * the only Java-side state that call can read.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.recite.helper.GamepadKeyHandler.ComboListener;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

import java.util.List;

public final class JalveTraListListener implements ComboListener {
	public final JalveTraControlConfigActivity activity;

	public final int index;

	public final int count;

	static {
		// Runs once at class load, ahead of any onCombo call.
		NativeUtil.classes3Ini0(229);
	}

	public JalveTraListListener(JalveTraControlConfigActivity activity, int index, int count) {
		this.activity = activity;
		this.index = index;
		this.count = count;
	}

	@Override
	public final native void onCombo(List items);
}
