/*
 * Implements WebView's ValueCallback for one StudyListExportActivity, which is held in a final
 * field.
 */
package app.recite.listeners;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportCallback implements ValueCallback {
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1608);
    }

    public StudyListExportCallback(StudyListExportActivity activity) {
        this.activity = activity;
    }

    /**
     * The raw ValueCallback type makes the parameter a plain Object, so its real type is settled
     * inside the native body.
     */
    @Override
    public final native void onReceiveValue(Object value);
}
