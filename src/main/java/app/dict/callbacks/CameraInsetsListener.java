package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

/**
 * Insets listener bound to one camera activity; the native handler returns a WindowInsetsCompat.
 */
public final class CameraInsetsListener implements OnApplyWindowInsetsListener {
    public final CameraCaptureActivity activity;

    @Override
    public final native WindowInsetsCompat ʻ(View view, WindowInsetsCompat windowInsetsCompat);

    static {
        NativeUtil.classes3Ini0(2672);
    }

    /**
     * The activity is stored as given, with no null check.
     */
    public CameraInsetsListener(CameraCaptureActivity cameraCaptureActivity) {
        this.activity = cameraCaptureActivity;
    }
}
