/*
 * BooleanCallback bound to a ReciteLearningActivity; the native onResult receives a success flag
 * together with a file name string, and the activity never changes after construction.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningResultCallback implements BooleanCallback {

    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(2201);
    }

    public LearningResultCallback(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String fileName);
}
