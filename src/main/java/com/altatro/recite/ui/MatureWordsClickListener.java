/*
 * Click listener tied to one ReciteMatureWordsActivity, which is captured at construction; all of
 * its click handling sits in the native onClick.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

class MatureWordsClickListener implements View.OnClickListener {

    final ReciteMatureWordsActivity activity;

    static {
        // registers the native methods of this class
        NativeUtil.classes3Ini0(451);
    }

    MatureWordsClickListener(final ReciteMatureWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
