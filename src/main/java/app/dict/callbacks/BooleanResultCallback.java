/*
 * Adapts BooleanCallback for a TranslateFragment: the fragment is kept from construction, and each
 * success flag and message is handed to the native onResult.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanResultCallback implements BooleanCallback {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(1707);
    }

    BooleanResultCallback(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(final boolean success, final String message);
}
