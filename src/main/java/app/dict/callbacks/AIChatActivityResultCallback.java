/*
 * Has the same shape as AIChatActivityBooleanCallback: a final AIChatActivity, a BooleanCallback
 * whose onResult is native, and its own argument to NativeUtil.classes3Ini0, passed once when the
 * class initializes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.io.http.BooleanCallback;

public final class AIChatActivityResultCallback implements BooleanCallback {
    public final AIChatActivity activity;

    static {
        NativeUtil.classes3Ini0(1440);
    }

    public AIChatActivityResultCallback(AIChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean success, String message);
}
