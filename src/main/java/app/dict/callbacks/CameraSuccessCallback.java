/*
 * Success listener for a Play Services Task, bound to one capture activity. It is declared against
 * the raw OnSuccessListener interface, so the task result arrives as a plain Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CameraSuccessCallback implements OnSuccessListener {

    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes3Ini0(2658);
    }

    public CameraSuccessCallback(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onSuccess(Object data);
}
