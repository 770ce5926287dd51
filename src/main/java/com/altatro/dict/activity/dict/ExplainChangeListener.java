/*
 * Receives the four toggles of the word-list explanation settings dialog, phonic, question, order
 * and full explanation, each as a boolean, in native handlers that share the list fragment given
 * at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;

class ExplainChangeListener implements WordListExplainConfigDialog.OnExplainChangeCallback {
    final CustomizedListFragment listFragment;

    static {
        NativeUtil.classes3Ini0(1167);
    }

    ExplainChangeListener(CustomizedListFragment $listFragment) {
        this.listFragment = $listFragment;
    }

    @Override
    public native void onPhonicChange(boolean enabled);

    @Override
    public native void onQuestionChange(boolean enabled);

    @Override
    public native void onOrderChange(boolean enabled);

    @Override
    public native void onFullExplainChange(boolean enabled);
}
