/*
 * Receives the four toggles of WordListExplainConfigDialog, each as a boolean: full explanation,
 * order, phonetics and question. It holds the RalsaVelActivity it was created for.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;

class ExplainConfigCallback implements WordListExplainConfigDialog.OnExplainChangeCallback {

    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1503);
    }

    ExplainConfigCallback(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFullExplainChange(boolean enable);

    @Override
    public native void onOrderChange(boolean enable);

    @Override
    public native void onPhonicChange(boolean enable);

    @Override
    public native void onQuestionChange(boolean enable);
}
