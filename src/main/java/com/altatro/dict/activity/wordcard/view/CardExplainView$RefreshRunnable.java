/*
 * Runnable bound to one CardExplainView whose native run method does the work whenever it is
 * posted or called.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class CardExplainView$RefreshRunnable implements Runnable {
    final CardExplainView cardView;

    static {
        // Executes once per class load, ahead of the first run.
        NativeUtil.classes2Ini0(1076);
    }

    CardExplainView$RefreshRunnable(CardExplainView view) {
        cardView = view;
    }

    @Override
    public native void run();
}
