/*
 * Bundles the home fragment, a ReciteDBInfo and the hosting BaseDictActivity into one
 * ResultListener, so a later check result and its finish signal can act on all three. Both
 * handlers are native, and loading the class first calls NativeUtil.classes3Ini0 once.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.helper.ResultListener;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteDBInfo;

class ClassCheckCallback implements ResultListener {
    final BaseDictActivity baseActivity;
    final ReciteDBInfo info;
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1347);
    }

    @Override
    public native void onResult(final boolean result, final String message) ;

    @Override
    public native void onFinished() ;

    ClassCheckCallback(final ReciteHomeFragment fragment, final ReciteDBInfo info, final BaseDictActivity baseActivity) {
        this.fragment = fragment;
        this.info = info;
        this.baseActivity = baseActivity;
    }
}
