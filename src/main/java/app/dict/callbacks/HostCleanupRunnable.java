/*
 * Runnable holding one BookCenterFragment for a native run(); it keeps no other state.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class HostCleanupRunnable implements Runnable {
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(2196);
    }

    public HostCleanupRunnable(BookCenterFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
