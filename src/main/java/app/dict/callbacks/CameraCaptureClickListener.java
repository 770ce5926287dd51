package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

/**
 * Click listener bound to a {@link CameraCaptureActivity} and one of its views.
 * The body is implemented natively.
 */
public final class CameraCaptureClickListener implements View.OnClickListener {

    public final CameraCaptureActivity activity;
    /**
     * The view is fixed at construction. It can differ from the view that onClick later receives.
     */
    public final View view;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(2669);
    }

    public CameraCaptureClickListener(CameraCaptureActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final native void onClick(View it);
}
