/*
 * BooleanCallback bound to a BookCenterFragment. Its native onResult receives a boolean and a
 * String, along with the stored host.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class HostBooleanCallback implements BooleanCallback {
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(1405);
    }

    public HostBooleanCallback(BookCenterFragment host) {
        this.host = host;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
