/*
 * Click listener bound to a DictMngOlnCategoryActivity; its native onClick handles each tap with
 * that activity in reach.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class BackClickListener implements View.OnClickListener {
    final DictMngOlnCategoryActivity activity;

    static {
        NativeUtil.classes2Ini0(141);
    }

    BackClickListener(DictMngOlnCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
