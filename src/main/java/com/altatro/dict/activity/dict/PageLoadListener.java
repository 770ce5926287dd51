package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PageLoadListener implements ExplainFragment.ToolbarListener {
    final PageLoadRunnable runnable;

    static {
        NativeUtil.classes2Ini0(344);
    }

    PageLoadListener(final PageLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void ʻ(boolean enabled);
}
