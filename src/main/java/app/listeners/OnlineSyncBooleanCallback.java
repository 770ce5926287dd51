/*
 * BooleanCallback bound to an OnlineSyncActivity.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;
import com.altatro.io.http.BooleanCallback;

public final class OnlineSyncBooleanCallback implements BooleanCallback
{
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(1681);
    }

    /**
     * The native onResult gets a success flag and a message, and reaches the activity only through
     * this final field.
     */
    public OnlineSyncBooleanCallback(final OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(final boolean success, final String message);
}
