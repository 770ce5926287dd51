package app.dict.callbacks;

import com.altatro.io.http.BooleanCallback;

/**
 * Has no fields, so instances are interchangeable and keep nothing reachable.
 */
public final class PlainBooleanCallback implements BooleanCallback {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2754); }
    @Override public native void onResult(boolean ok, String message);
}
