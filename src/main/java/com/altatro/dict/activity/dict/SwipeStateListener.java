/*
 * Implements ExplainFragment.HistoryLoadTask to receive search bar visibility toggles, keeping the
 * ScrollRunnable it was built with; the handler body is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class SwipeStateListener implements ExplainFragment.HistoryLoadTask {

    static {
        // Registers the native method bodies of this class
        NativeUtil.classes2Ini0(320);
    }

    @Override
    public native void onSearchBarToggle(boolean visible);

    /**
     * Stores the runnable as given and does no other work.
     */
    SwipeStateListener(ScrollRunnable runnable) {
        this.runnable = runnable;
    }

    final ScrollRunnable runnable;
}
