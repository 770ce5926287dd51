/*
 * A BooleanCallback bound to a ReciteStatsActivity. The native onResult receives a boolean and a
 * string whenever the callback fires.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteStatsActivity;

public final class StatsBooleanCallback implements BooleanCallback {
    public final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(420);
    }

    public StatsBooleanCallback(ReciteStatsActivity activity) {
        this.activity = activity;
    }

    public native void onResult(boolean arg0, String arg1);
}
