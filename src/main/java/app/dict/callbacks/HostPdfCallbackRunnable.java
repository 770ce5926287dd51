/*
 * Runnable that pairs a BookCenterFragment with an ICallBack so a native run() can reach both. The
 * callback can be a HostPdfCallback or any other ICallBack.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class HostPdfCallbackRunnable implements Runnable {
    public final ICallBack callback;
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(351);
    }

    public HostPdfCallbackRunnable(BookCenterFragment host, ICallBack callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
