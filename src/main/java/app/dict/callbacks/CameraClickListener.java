/*
 * Click listener bound at construction to one capture activity. Clicks go to the JNI-bound
 * onClick, which reaches that activity through the field.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraClickListener implements android.view.View.OnClickListener {

    /**
     * Set once in the constructor, so the activity stays referenced for as long as the listener is
     * registered on a view.
     */
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes3Ini0(2660);
    }

    public CameraClickListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
