/*
 * Stateless Runnable whose native run reads no Java fields.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class NativeRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(2373);
    }

    @Override
    public final native void run();
}
