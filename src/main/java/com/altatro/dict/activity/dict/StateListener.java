/*
 * Implements ExplainFragment.HistoryLoadTask around a ContinueRunnable. onSearchBarToggle's
 * boolean can therefore reach that runnable and, through it, its HtmlViewActivity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class StateListener implements ExplainFragment.HistoryLoadTask {
    final ContinueRunnable runnable;

    static {
        NativeUtil.classes3Ini0(2043);
    }

    StateListener(final ContinueRunnable runnable) {
        this.runnable = runnable;
    }
    @Override
    public native void onSearchBarToggle(boolean b);
}
