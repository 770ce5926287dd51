/*
 * Receives switch changes from a WordListExplainConfigDialog for RalsaVelActivity. The order,
 * phonics and question changes each go to a native handler with the new checked state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;

class ExplainChangeListener implements WordListExplainConfigDialog.OnExplainChangeCallback {
    final RalsaVelActivity activity;

    static {
        // Runs once when the class is initialized, so before the constructor or any native
        // handler.
        NativeUtil.classes3Ini0(88);
    }

    ExplainChangeListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onOrderChange(boolean checked);

    @Override
    public native void onPhonicChange(boolean checked);

    @Override
    public native void onQuestionChange(boolean checked);

    /** This listener's screen has no full-explain setting, so that switch changes nothing here. */
    @Override
    public void onFullExplainChange(boolean checked) {
    }
}
