/*
 * Runnable holding a BookCenterFragment and an int index, both fixed when it is built. No range
 * check is made on index here, and run is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class IndexedRunnable implements Runnable {
    public final BookCenterFragment bridge;
    public final int index;

    static {
        NativeUtil.classes3Ini0(1802);
    }

    public IndexedRunnable(BookCenterFragment bookCenterFragment, int index) {
        super();
        this.bridge = bookCenterFragment;
        this.index = index;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
