package app.dict.callbacks;

import com.altatro.io.http.BooleanCallback;

/**
 * Has no fields, so unlike the fragment-bound callbacks it keeps nothing reachable.
 */
public final class PlainBooleanCallbackB implements BooleanCallback {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(607); }
    @Override public native void onResult(boolean ok, String msg);
}
