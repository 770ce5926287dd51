/*
 * Stateless BooleanCallback; onResult is native and no fields hold any context.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ReciteBooleanResultLogger implements BooleanCallback {
	static {
		NativeUtil.classes3Ini0(1056);
	}

	@Override
	public final native void onResult(boolean success, String message);
}
