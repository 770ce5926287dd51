/*
 * ConfirmAction built by ReciteHomeFragment.showConfirm; it keeps the fragment, the activity and
 * the list counted in the confirmation message, so the native handlers can act on that same list
 * once the user confirms or cancels.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import com.altatro.dict.activity.BaseDictActivity;

import java.util.ArrayList;

class ListConfirmCallback implements ConfirmAction {
    final BaseDictActivity baseActivity;
    final ArrayList list;
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1294);
    }

    @Override
    public native void doConfirmAction(final int which) ;

    @Override
    public native void doCancelAction() ;

    ListConfirmCallback(ReciteHomeFragment fragment, BaseDictActivity baseActivity, ArrayList list) {
        this.fragment = fragment;
        this.baseActivity = baseActivity;
        this.list = list;
    }
}
