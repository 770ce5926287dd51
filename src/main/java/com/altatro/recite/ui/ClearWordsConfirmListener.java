package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

import java.util.ArrayList;

import app.util2.ConfirmAction;

class ClearWordsConfirmListener implements ConfirmAction {
    static {
        NativeUtil.classes3Ini0(67);
    }

    @Override
    public native void doConfirmAction(int action);

    @Override
    public native void doCancelAction();

    /**
     * Receives the same list that confirmClearWords was called with.
     */
    ClearWordsConfirmListener(final ReciteMainFragment fragment, final BaseDictActivity activity, final ArrayList list) {
        this.fragment = fragment;
        this.activity = activity;
        this.list = list;
    }

    final ReciteMainFragment fragment;
    final BaseDictActivity activity;
    final ArrayList list;
}
