/*
 * Runnable that keeps one AccountFragment, set at construction, and hands it to a natively
 * implemented run whenever the task is executed.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

public final class AccountRunnable implements Runnable {

	public final com.altatro.dict.activity.dict.AccountFragment fragment;

	static {
		// Runs once, when the class is first initialized, before any instance is built.
		NativeUtil.classes3Ini0(1121);
	}

	public AccountRunnable(com.altatro.dict.activity.dict.AccountFragment accountFragment)
	{
		fragment = accountFragment;
	}

	@Override
	public final native void run();
}
