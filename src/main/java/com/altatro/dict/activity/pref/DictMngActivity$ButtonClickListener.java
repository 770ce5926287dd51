/*
 * View click handler holding its DictMngActivity; the native onClick receives the tapped view and
 * works through the stored activity reference.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictMngActivity$ButtonClickListener implements View.OnClickListener {
    final DictMngActivity activity;

    static {
        NativeUtil.classes3Ini0(1117);
    }

    DictMngActivity$ButtonClickListener(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View v);
}
