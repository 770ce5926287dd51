/*
 * Implements ExplainFragment.HistoryLoadTask by handing search bar visibility changes to native
 * code, which holds a PageRunnable and through it an HtmlViewActivity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class SettingsDialogCallback implements ExplainFragment.HistoryLoadTask {
    final PageRunnable runnable;

    static {
        NativeUtil.classes3Ini0(1386);
    }

    SettingsDialogCallback(PageRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onSearchBarToggle(boolean visible);
}
