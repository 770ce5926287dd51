/*
 * Runnable storing an ExplainFragment in config for its native run; each instance serves the
 * single fragment given to its constructor.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class ConfigRunnable implements Runnable {
	public final com.altatro.dict.activity.dict.ExplainFragment config;

	static {
		NativeUtil.classes3Ini0(2753);
	}

	public ConfigRunnable(com.altatro.dict.activity.dict.ExplainFragment fragment)
	{
		config = fragment;
	}

	@Override
	public final native void run();
}
