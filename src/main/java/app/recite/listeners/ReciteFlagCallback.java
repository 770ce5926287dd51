/*
 * A BooleanCallback with the same fields as ReciteBooleanCallback, a host fragment and a flag
 * fixed at creation. It is bound to its own native onResult and passes its own constant to
 * NativeUtil.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFlagCallback implements BooleanCallback {
    public final ReciteMainFragment host;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(236);
    }

    public ReciteFlagCallback(ReciteMainFragment host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    public native void onResult(boolean arg0, String arg1);
}
