/*
 * A BooleanCallback bound to one ZalroTraActivity. The native onResult receives a boolean and a
 * string each time the callback fires.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ZalroTraActivity;

public final class SettingBooleanCallback implements BooleanCallback {
    public final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(1980);
    }

    public SettingBooleanCallback(ZalroTraActivity activity) {
        this.activity = activity;
    }

    public native void onResult(boolean arg0, String arg1);
}
