/*
 * Stateless Runnable whose only behaviour is its native run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class EmptyRunnable implements Runnable {
	static {
		NativeUtil.classes3Ini0(2751);
	}

	@Override
	public final native void run();
}
