/*
 * Implements ExplainFragment.HistoryLoadTask with a native onSearchBarToggle, keeping the
 * PageLoadRunnable given at construction as its only state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PageLoadListener implements ExplainFragment.HistoryLoadTask {
    final PageLoadRunnable runnable;

    static {
        NativeUtil.classes2Ini0(344);
    }

    PageLoadListener(final PageLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onSearchBarToggle(boolean enabled);
}
