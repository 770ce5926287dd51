package app.dict.callbacks;

import com.altatro.io.http.BooleanCallback;

/**
 * Has no fields, so it keeps no screen or fragment reachable.
 */
public final class SilentBooleanCallback implements BooleanCallback {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1165); }
    @Override public native void onResult(boolean ok, String msg);
}
