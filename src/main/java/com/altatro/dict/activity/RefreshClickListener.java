/*
 * Click listener bound to a SentenceFragment; the clicked View is passed to onClick, whose body is
 * native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class RefreshClickListener implements View.OnClickListener {
    final SentenceFragment fragment;

    static {
        NativeUtil.classes2Ini0(1251);
    }

    RefreshClickListener(SentenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
