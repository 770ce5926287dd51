/*
 * BooleanCallback bound to one OblaNoCreateActivity; the boolean outcome and message string it
 * receives go to a native onResult.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;
import com.altatro.io.http.BooleanCallback;

public final class GroupCreateResultCallback implements BooleanCallback {

    public final OblaNoCreateActivity activity;

    static {
        // Runs once when the class initializes, before any instance exists.
        NativeUtil.classes3Ini0(733);
    }

    public GroupCreateResultCallback(OblaNoCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String errorMessage);
}
