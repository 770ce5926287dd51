/*
 * A view click listener holding the RegActivity from construction; the click handler itself is
 * native.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class SubmitClickListener implements View.OnClickListener {
    final RegActivity activity;

    static {
        NativeUtil.classes3Ini0(801);
    }

    SubmitClickListener(final RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
