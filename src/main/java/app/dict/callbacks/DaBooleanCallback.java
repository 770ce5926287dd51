/*
 * BooleanCallback bound to a TranslateFragment with no other state; onResult gets a boolean and a
 * String and is implemented natively.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class DaBooleanCallback implements BooleanCallback {
    public final TranslateFragment owner;

    @Override
    public final native void onResult(boolean z, String str);

    static {
        NativeUtil.classes3Ini0(2574);
    }

    public DaBooleanCallback(TranslateFragment translateFragment) {
        this.owner = translateFragment;
    }
}
