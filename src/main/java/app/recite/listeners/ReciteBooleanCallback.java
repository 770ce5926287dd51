/*
 * A BooleanCallback that captures a ReciteMainFragment and a boolean fixed at creation. The native
 * onResult therefore has that flag alongside the boolean and string it receives.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteBooleanCallback implements BooleanCallback {
    public final ReciteMainFragment host;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(2029);
    }

    public ReciteBooleanCallback(ReciteMainFragment host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    public native void onResult(boolean arg0, String arg1);
}
