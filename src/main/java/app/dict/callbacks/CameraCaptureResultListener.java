/*
 * Adapts a ResultListener to a CameraCaptureActivity. The constructor keeps the activity, and the
 * native onResult receives a success flag and a result object for it.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import net.callback.ResultListener;

public final class CameraCaptureResultListener implements ResultListener {
    public final CameraCaptureActivity activity;

    static {
        // Runs at class initialization, before any listener can be built.
        NativeUtil.classes3Ini0(2625);
    }

    public CameraCaptureResultListener(CameraCaptureActivity cameraCaptureActivity) {
        this.activity = cameraCaptureActivity;
    }

    @Override
    public final native void onResult(boolean z, Object obj);
}
