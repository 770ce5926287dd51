/*
 * Relays each change reported by WordListExplainConfigDialog to the activity through native
 * handlers. The four changes are full explain, order, phonic and question, and each handler takes
 * one boolean flag. The static initializer calls NativeUtil.classes3Ini0 before any instance can
 * receive these calls.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;

class RalsaVelActivity$ExplainChangeListener implements WordListExplainConfigDialog.OnExplainChangeCallback {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1874);
    }

    RalsaVelActivity$ExplainChangeListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFullExplainChange(boolean isQuestion);

    @Override
    public native void onOrderChange(boolean questionFirst);

    @Override
    public native void onPhonicChange(boolean showPhonic);

    @Override
    public native void onQuestionChange(boolean isTip);
}
