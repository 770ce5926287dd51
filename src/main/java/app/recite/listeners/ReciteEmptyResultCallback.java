/*
 * Stateless BooleanCallback with a native onResult; it captures no context at all.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ReciteEmptyResultCallback implements BooleanCallback {
	static {
		NativeUtil.classes3Ini0(2012);
	}

	@Override
	public final native void onResult(boolean success, String message);
}
