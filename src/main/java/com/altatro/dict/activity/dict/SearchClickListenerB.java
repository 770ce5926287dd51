/*
 * Click handler bound to a QuickSearchActivity; the constructor only stores the activity and
 * onClick is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class SearchClickListenerB implements View.OnClickListener {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(187);
    }

    SearchClickListenerB(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
