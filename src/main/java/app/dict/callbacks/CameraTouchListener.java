/*
 * Touch listener tied to a CameraCaptureActivity; onTouch is native, and under
 * View.OnTouchListener its boolean result tells the view whether the event was consumed.
 */
package app.dict.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraTouchListener implements View.OnTouchListener {
    public final CameraCaptureActivity activity;

    @Override
    public final native boolean onTouch(View view, MotionEvent motionEvent);

    static {
        NativeUtil.classes3Ini0(2674);
    }

    public CameraTouchListener(CameraCaptureActivity cameraCaptureActivity) {
        this.activity = cameraCaptureActivity;
    }
}
