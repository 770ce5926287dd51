/*
 * Runnable that bundles a JalveTraControlConfigActivity, a LinearLayoutManager and two ints, then
 * runs natively. The fields are final, so a task that is posted and run later uses the position
 * and offset captured when it was built, not current values.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class JalveTraScrollTask implements Runnable {
	public final int position;

	public final int offset;

	public final JalveTraControlConfigActivity activity;

	public final LinearLayoutManager layoutManager;

	static {
		// Runs once at class load, before any instance exists.
		NativeUtil.classes3Ini0(164);
	}

	/**
	 * Parameters come activity and manager first, then position and offset, an order that differs
	 * from the field declarations.
	 */
	public JalveTraScrollTask(JalveTraControlConfigActivity activity, LinearLayoutManager layoutManager,
			int position, int offset) {
		this.activity = activity;
		this.layoutManager = layoutManager;
		this.position = position;
		this.offset = offset;
	}

	@Override
	public final native void run();
}
