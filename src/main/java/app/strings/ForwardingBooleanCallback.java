/*
 * A BooleanCallback that keeps another BooleanCallback in a final field; its onResult(success,
 * msg) is native, so only the field and the constructor are Java.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ForwardingBooleanCallback implements com.altatro.io.http.BooleanCallback {
 static { NativeUtil.classes3Ini0(13); }

    public final BooleanCallback callback;
    public ForwardingBooleanCallback(BooleanCallback cb) { callback = cb; }
    @Override
    public final native void onResult(boolean success, String msg);
}
