/*
 * Stores one BookCenterFragment for a native run(). The reference is final, so it never changes
 * after construction.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class HostRefreshRunnable implements Runnable {
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(509);
    }

    public HostRefreshRunnable(BookCenterFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
