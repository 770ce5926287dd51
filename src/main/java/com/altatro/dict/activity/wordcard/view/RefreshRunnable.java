/*
 * Runnable that holds one CardExplainView and runs its work natively on whichever thread runs it.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class RefreshRunnable implements Runnable {
    final CardExplainView view;

    static {
        NativeUtil.classes3Ini0(1010);
    }

    RefreshRunnable(CardExplainView cardExplainView) {
        view = cardExplainView;
    }

    @Override
    public native void run();
}
