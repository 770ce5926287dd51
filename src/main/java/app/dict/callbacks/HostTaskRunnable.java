/*
 * Holds a BookCenterFragment and passes it to a native run(); construction does nothing else.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class HostTaskRunnable implements Runnable {
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(919);
    }

    public HostTaskRunnable(BookCenterFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
