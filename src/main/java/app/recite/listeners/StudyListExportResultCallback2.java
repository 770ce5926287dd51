/*
 * A BooleanCallback bound to one StudyListExportActivity. The native onResult receives a success
 * flag and a message string.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportResultCallback2 implements BooleanCallback {
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1600);
    }

    public StudyListExportResultCallback2(StudyListExportActivity activity) {
        this.activity = activity;
    }

    /**
     * The success flag and message come from whoever invokes this callback; the activity is the
     * one given at construction.
     */
    @Override
    public final native void onResult(boolean success, String message);
}
