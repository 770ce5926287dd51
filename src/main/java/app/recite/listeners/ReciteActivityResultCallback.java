/*
 * BooleanCallback that captures an Activity, a Class and a String when created. The native
 * onResult receives a success flag and a message, and the three captured values are its only other
 * state.
 */
package app.recite.listeners;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ReciteActivityResultCallback implements BooleanCallback {
	public final Activity activity;

	public final Class targetClass;

	public final String value;

	static {
		// Class-load step, run once before any instance is made.
		NativeUtil.classes3Ini0(465);
	}

	public ReciteActivityResultCallback(Activity activity, Class targetClass, String value) {
		this.activity = activity;
		this.targetClass = targetClass;
		this.value = value;
	}

	@Override
	public final native void onResult(boolean success, String message);
}
