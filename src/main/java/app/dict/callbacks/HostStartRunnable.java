/*
 * Runnable over a single BookCenterFragment whose native run() is called each time the Runnable is
 * executed.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class HostStartRunnable implements Runnable {
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(2713);
    }

    public HostStartRunnable(BookCenterFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
