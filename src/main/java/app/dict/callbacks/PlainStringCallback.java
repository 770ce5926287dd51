/*
 * Stateless BooleanCallback. Its native onResult receives only a boolean and a String, and the
 * object captures nothing.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class PlainStringCallback implements BooleanCallback {

    static {
        NativeUtil.classes3Ini0(2263);
    }

    public PlainStringCallback() {
    }

    @Override
    public final native void onResult(boolean z, String str);
}
