/*
 * Carries one camera result to a CameraCaptureActivity as a Runnable. The constructor captures the
 * activity and a CameraResultCallback, and the native run uses both once it is posted or called.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import camera.CameraResultCallback;

public final class CameraCaptureResultTask implements Runnable {
    public final CameraCaptureActivity activity;
    public final CameraResultCallback callback;

    static {
        NativeUtil.classes3Ini0(2629);
    }

    public CameraCaptureResultTask(CameraCaptureActivity cameraCaptureActivity, CameraResultCallback cameraResultCallback) {
        this.activity = cameraCaptureActivity;
        // Both references are final, so a task instance always pairs the same activity and
        // callback.
        this.callback = cameraResultCallback;
    }

    @Override
    public final native void run();
}
