/*
 * A Runnable whose run method is native; it keeps the continuation callback passed to its
 * constructor in a final field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class SearchRunnable implements Runnable {
    public final QuickSearchActivity$ContinueCallback target;

    // Binds the native methods of this class
    static {
        NativeUtil.classes2Ini0(257);
    }

    public SearchRunnable(QuickSearchActivity$ContinueCallback continueCallback) {
        target = continueCallback;
    }

    @Override
    public final native void run();
}
