/*
 * ICallBack implementation bound to a BookCenterFragment. Its native result() takes no arguments,
 * so the stored host is all the context this object supplies.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class HostPdfCallback implements ICallBack {
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(876);
    }

    public HostPdfCallback(BookCenterFragment host) {
        this.host = host;
    }

    @Override
    public final native void result();
}
