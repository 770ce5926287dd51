/*
 * Stateless scroll listener whose native onScrollChange receives the view's new and previous x and
 * y scroll offsets.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$ScrollListener implements View.OnScrollChangeListener {
    static {
        NativeUtil.classes2Ini0(788);
    }

    @Override
    public native void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
