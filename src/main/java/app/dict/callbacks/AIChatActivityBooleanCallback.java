/*
 * Wraps one AIChatActivity as a BooleanCallback. The activity is fixed at construction, the static
 * block calls NativeUtil.classes3Ini0 once when the class initializes, and onResult runs in native
 * code.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.io.http.BooleanCallback;

public final class AIChatActivityBooleanCallback implements BooleanCallback {
    public final AIChatActivity activity;

    static {
        NativeUtil.classes3Ini0(1564);
    }

    public AIChatActivityBooleanCallback(AIChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean success, String message);
}
