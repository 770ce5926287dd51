/*
 * Runnable wrapping one QuickSearchActivity$ContinueCallback. The callback is stored in the final
 * field task at construction and is available to the native run() when the runnable executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class QuickSearchRunnable implements Runnable {
    public final QuickSearchActivity$ContinueCallback task;

    static {
        NativeUtil.classes3Ini0(652);
    }

    public QuickSearchRunnable(QuickSearchActivity$ContinueCallback continueOnCreateCallback) {
        this.task = continueOnCreateCallback;
    }

    @Override
    public final native void run();
}
