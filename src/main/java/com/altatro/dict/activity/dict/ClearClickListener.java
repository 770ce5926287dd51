/*
 * Click listener bound to one QuickSearchActivity; onClick gets the clicked view and reaches the
 * screen through the stored activity field.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ClearClickListener implements View.OnClickListener {

    final QuickSearchActivity activity;

    static {
        NativeUtil.classes3Ini0(1767);
    }

    ClearClickListener(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
