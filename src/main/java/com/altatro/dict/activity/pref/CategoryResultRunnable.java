/*
 * Wraps a CategoryResultCallback as a Runnable whose native run method uses that callback.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class CategoryResultRunnable implements Runnable {
    final CategoryResultCallback callback;

    CategoryResultRunnable(CategoryResultCallback callback) {
        this.callback = callback;
    }

    static{NativeUtil.classes2Ini0(82);}

    @Override
    public native void run();
}
