/*
 * A BooleanCallback whose onResult body is native; a NativeUtil call runs once at class load.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ResultCallback2 implements BooleanCallback {
	static {
		NativeUtil.classes3Ini0(1621);
	}

	@Override
	public final native void onResult(boolean success, String message);
}
