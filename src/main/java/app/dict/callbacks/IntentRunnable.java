/*
 * Runnable capturing an Intent and an Activity, taken in that order by the constructor; the native
 * run receives both from final fields.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class IntentRunnable implements Runnable {
	public final android.content.Intent intent;
	public final android.app.Activity activity;

	static {
		NativeUtil.classes3Ini0(2772);
	}

	public IntentRunnable(android.content.Intent targetIntent, android.app.Activity hostActivity)
	{
		intent = targetIntent;
		activity = hostActivity;
	}

	@Override
	public final native void run();
}
