/*
 * Receives the boolean changes that WordListExplainConfigDialog reports for the order, phonic,
 * question and full-explanation settings. It keeps the CustomizedListFragment it was built with,
 * and all four handlers are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;

class WordListExplainCallback implements WordListExplainConfigDialog.OnExplainChangeCallback {
    final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1294);
    }

    WordListExplainCallback(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    @Override
    public native void onOrderChange(boolean z);

    @Override
    public native void onPhonicChange(boolean z);

    @Override
    public native void onQuestionChange(boolean z);

    @Override
    public native void onFullExplainChange(boolean z);
}
